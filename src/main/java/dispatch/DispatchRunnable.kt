/*
 * Runs one of twelve deferred jobs chosen by kind, casting target and arg to the types that job
 * expects. Kind 0 runs a runnable and then frees a semaphore permit, kind 1 delivers a typeface to
 * a font callback, and kind 2 schedules a profile write on the main looper. Kinds 3, 4 and 6 to 10
 * each compute a lesson's score percentage, store it, show it and play a result animation. Kind 5
 * pulses a text colour, and every remaining kind plays an entrance animation on the splash
 * screen's image.
 */
package dispatch

import util.AppUtils
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.HandlerCompat
import java.util.concurrent.Semaphore
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.profileinstaller.ProfileInstallerInitializer
import app.ui.AnimationTables
import app.lesson.VocabularyLists
import app.lesson2.WordLists
import app.lesson3.QuizAdapter
import app.lesson3.WordLists as WordTables
import app.lesson4.LessonConstants
import app.ui.screen6.PhraseTables
import app.ui.screen7.LetterTables
import com.pelrirex.E2.Finshh_E2
import com.pelrirex.E3.Finshh_E3
import com.pelrirex.E4.Finshh_E4
import com.pelrirex.E5.Finshh_E5
import com.pelrirex.E6.Finshh_E6
import com.pelrirex.E7.Finshh_E7
import com.pelrirex.E8.Finshh_E8
import com.pelrirex.SplashScreen
import java.util.Random
import kotlin.math.max

/**
 * Each kind needs exactly the target and arg types its branch casts to; a mismatch makes run throw
 * ClassCastException.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int,
    val arg: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val guard = target as Semaphore
                val runnable = arg as Runnable
                // finally releases the permit even when the wrapped runnable throws, so a thread
                // waiting on the semaphore is not left blocked.
                try { runnable.run() } finally { guard.release() }
            }
            // The typeface is handed to the callback on whichever thread runs this runnable.
            1 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(arg as Typeface)
            2 -> {
                val self = target as ProfileInstallerInitializer
                val ctx = arg as Context
                // From API 28 the handler is an asynchronous one, and older versions use a plain
                // Handler. Both are bound to the main looper.
                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    HandlerCompat.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // nextInt(1000) yields 0 to 999, and 5000 is added, so the ProfileWriter runs
                // between 5000 and 5999 ms later on the main looper.
                handler.postDelayed(
                    ProfileWriter(ctx),
                    Random().nextInt(max(1000, 1)) + 5000L
                )
            }
            3 -> {
                val self = target as Finshh_E2
                val editor = arg as SharedPreferences.Editor
                val allWordsSize = VocabularyLists.allWords.size
                // Integer division truncates: 7 correct answers out of 12 words gives 700 / 12 =
                // 58. The word list must be non-empty, since dividing by a size of zero throws
                // ArithmeticException.
                self.percent = AppUtils.trueCountEn2 * 100 / allWordsSize
                // Each lesson stores its percentage under its own key; apply writes it
                // asynchronously.
                editor.putInt("n_pc_En2", self.percent)
                editor.apply()
                (self.tvPercentage.value as TextView).text = self.percent.toString()
                // A score below 50 plays sad.json, and any score of 50 or more plays the other
                // file.
                if (self.percent < 50) self.getKaseLottie().setAnimation("sad.json")
                else self.getKaseLottie().setAnimation("فائز.json")
                self.getKaseLottie().playAnimation()
            }
            // Kind 4 repeats the kind 3 steps with trueCountEn3, WordLists.words and the key
            // n_pc_En3.
            4 -> {
                val self = target as Finshh_E3
                val editor = arg as SharedPreferences.Editor
                self.percent = AppUtils.trueCountEn3 * 100 / WordLists.words.size
                editor.putInt("n_pc_En3", self.percent)
                editor.apply()
                (self.tvPercentage.value as TextView).text = self.percent.toString()
                if (self.percent < 50) self.getKaseLottie().setAnimation("sad.json")
                else self.getKaseLottie().setAnimation("فائز.json")
                self.getKaseLottie().playAnimation()
            }
            5 -> {
                val self = target as QuizAdapter
                val tv = arg as TextView
                // The property animates as an int, so ArgbEvaluator is set below to blend each
                // colour channel separately; plain integer interpolation of packed colour values
                // would pass through unrelated colours.
                self.animator = ObjectAnimator.ofInt(
                    tv, "textColor", Color.BLACK, Color.RED
                )
                self.animator.interpolator = LinearInterpolator()
                self.animator.duration = 300
                // Infinite repeat in reverse mode makes the text swing from black to red and back,
                // 300 ms per direction, until the animator is cancelled. The animator is kept in
                // self.animator, so the adapter holds a reference to it.
                self.animator.repeatCount = ValueAnimator.INFINITE
                self.animator.repeatMode = ValueAnimator.REVERSE
                self.animator.setEvaluator(ArgbEvaluator())
                val set = AnimatorSet()
                set.play(self.animator)
                set.start()
            }
            // Kinds 6 to 10 follow the same percentage, store, display and animation steps, each
            // with its own counter, list size and key.
            6 -> {
                val self = target as Finshh_E4
                val editor = arg as SharedPreferences.Editor
                self.percentage = AppUtils.trueCountEn4 * 100 / WordTables.wordList.size
                editor.putInt("n_pc_En4", self.percentage)
                editor.apply()
                (self.tvPercentage.value as TextView).text = self.percentage.toString()
                if (self.percentage < 50) self.getKaseLottie().setAnimation("sad.json")
                else self.getKaseLottie().setAnimation("فائز.json")
                self.getKaseLottie().playAnimation()
            }
            7 -> {
                val self = target as Finshh_E5
                val editor = arg as SharedPreferences.Editor
                self.percentage = AppUtils.trueCountEn5 * 100 / LessonConstants.firstLetters.size
                editor.putInt("n_pc_En5", self.percentage)
                editor.apply()
                (self.tvPercentage.value as TextView).text = self.percentage.toString()
                if (self.percentage < 50) self.getKaseLottie().setAnimation("sad.json")
                else self.getKaseLottie().setAnimation("فائز.json")
                self.getKaseLottie().playAnimation()
            }
            8 -> {
                val self = target as Finshh_E6
                val editor = arg as SharedPreferences.Editor
                self.percentage = AppUtils.trueCountEn6 * 100 / PhraseTables.numbers.size
                editor.putInt("n_pc_En6", self.percentage)
                editor.apply()
                (self.tvPercentage.value as TextView).text = self.percentage.toString()
                if (self.percentage < 50) self.getKaseLottie().setAnimation("sad.json")
                else self.getKaseLottie().setAnimation("فائز.json")
                self.getKaseLottie().playAnimation()
            }
            9 -> {
                val self = target as Finshh_E7
                val editor = arg as SharedPreferences.Editor
                self.percentage = AppUtils.trueCountEn7 * 100 / LetterTables.letterSetA.size
                editor.putInt("n_pc_En7", self.percentage)
                editor.apply()
                (self.tvPercentage.value as TextView).text = self.percentage.toString()
                if (self.percentage < 50) self.getKaseLottie().setAnimation("sad.json")
                else self.getKaseLottie().setAnimation("فائز.json")
                self.getKaseLottie().playAnimation()
            }
            10 -> {
                val self = target as Finshh_E8
                val editor = arg as SharedPreferences.Editor
                self.percentage = AppUtils.trueCountEn8 * 100 / AnimationTables.letterSetA.size
                editor.putInt("n_pc_En8", self.percentage)
                editor.apply()
                (self.tvPercentage.value as TextView).text = self.percentage.toString()
                if (self.percentage < 50) self.getKaseLottie().setAnimation("sad.json")
                else self.getKaseLottie().setAnimation("فائز.json")
                self.getKaseLottie().playAnimation()
            }
            else -> {
                val self = target as SplashScreen
                val imageViewLazy = arg as Lazy<ImageView>
                // The animator below starts alpha at 0 again, so the image fades in from
                // transparent once the set runs.
                imageViewLazy.value.alpha = 1.0f
                val view = imageViewLazy.value
                val animatorSet = AnimatorSet()
                // This is the distance from the view's top to its parent's bottom edge: with a
                // parent 1920 px tall and a view top of 800, translation starts at 1120, so the
                // image begins just below the parent's bottom edge.
                val bottom = ((view.parent) as ViewGroup).height - view.top
                // Each animator takes three evenly spaced values: the image grows from 0.1 through
                // 0.475 to full scale while rising, overshooting to 60 px above its place and
                // settling at 0.
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f, 1.0f),
                    ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 0.475f, 1.0f),
                    ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 0.475f, 1.0f),
                    ObjectAnimator.ofFloat(view, "translationY", bottom.toFloat(), -60.0f, 0.0f)
                )
                // The set goes to the splash screen's shared helper, which starts it instead of
                // this runnable starting it directly.
                val animationHelper = self.animationHelper
                animationHelper.animatorSet = animatorSet
                animationHelper.start()
            }
        }
    }
}
