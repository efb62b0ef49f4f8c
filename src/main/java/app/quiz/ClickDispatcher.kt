/*
 * Routes a click to one of several actions picked by a type fixed at construction, casting target
 * to the class that action needs. A type paired with the wrong target throws ClassCastException on
 * click. Type 0 resets the speech rate, pitch and seek bars, saves them and plays a reset sound.
 * Types 1 and 3 open a reset dialog for a quiz adapter. Types 2 and 4 to 9 send a finish screen
 * home, 10 opens Prof from the splash screen, and the remaining types act on a picker or on
 * text-field end-icon delegates.
 */
package app.quiz

import android.content.Context
import app.util.ViewUtils
import media.PlayerHolder
import util.AppUtils
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import app.dialogreset.DialogDismissListener
import app.dialogreset.ScoreResetClickListener
import app.lesson.ButtonFinder
import app.lesson.QuizAdapter
import com.airbnb.lottie.LottieAnimationView
import com.pelrirex.E1.Main_E1
import com.pelrirex.E2.Finshh_E2
import com.pelrirex.E3.Finshh_E3
import com.pelrirex.E4.Finshh_E4
import com.pelrirex.E5.Finshh_E5
import com.pelrirex.E6.Finshh_E6
import com.pelrirex.E7.Finshh_E7
import com.pelrirex.E8.Finshh_E8
import com.pelrirex.Prof
import com.pelrirex.R
import com.pelrirex.SplashScreen
import com.google.android.material.datepicker.l_2
import kotlin.jvm.internal.Ref
import app.quiz.MainViewLookup
import w2.ClearTextEndIconDelegate
import w2.PasswordToggleEndIconDelegate
import w2.j_2

/**
 * Because type never changes, an instance always performs the same action. The else branch covers
 * every unlisted value, including negatives, and treats target as a PasswordToggleEndIconDelegate.
 */
class ClickDispatcher(
    private val type: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val activity = target as Main_E1
                Main_E1.initialValue
                view?.let {
                    // The Runnable from delayedTask is posted on the clicked view to run 400 ms
                    // after the click; a null view skips it.
                    val press = ViewUtils.delayedTask(it, false, it, 2)
                    it.postDelayed(press, 400)
                }

                // Both lookups are lazy. The preferences are fetched on the first editor.value
                // read, and the editor is then created once and reused for every put below, so all
                // four values go out in the single apply().
                val prefsLookup = MainViewLookup(activity, 2)
                val prefs = lazy(prefsLookup)
                val newEditor = { (prefs.value as SharedPreferences).edit() }
                val editor = lazy(newEditor)

                (activity.manSpeed.value as LottieAnimationView).apply {
                    // Pausing and then setting progress 0 leaves the animation stopped at its
                    // first frame.
                    pauseAnimation()
                }

                // Reset lottie progress
                (activity.manSpeed.value as LottieAnimationView).setProgress(0f)

                // 0.0 goes into AppUtils and, below, into the "Speed" and "pitch" keys, while the
                // bar positions are saved separately as 50 each.
                AppUtils.speechRate = 0.0f
                AppUtils.speechPitch = 0.0f

                // Reset SeekBars to 50
                (activity.seekBarRate.value as SeekBar).progress = 50
                (activity.seekBarPitch.value as SeekBar).progress = 50

                // حفظ القيم الجديدة في SharedPreferences
                (editor.value as SharedPreferences.Editor).putFloat("Speed", AppUtils.speechRate)
                (editor.value as SharedPreferences.Editor).putFloat("pitch", AppUtils.speechPitch)
                (editor.value as SharedPreferences.Editor)
                    .putInt("seekBarRate.progress", (activity.seekBarRate.value as SeekBar).progress)
                (editor.value as SharedPreferences.Editor)
                    .putInt("seekBarPitch.progress", (activity.seekBarPitch.value as SeekBar).progress)
                (editor.value as SharedPreferences.Editor).apply()

                // The ObjectRef lets ReleaseCompletionListener reach the same player once playback
                // ends. This player is local and separate from PlayerHolder.player.
                val playerState = Ref.ObjectRef<MediaPlayer>()
                // MediaPlayer.create returns null if the resource cannot be prepared, and the
                // start() call that follows would then throw.
                val player = MediaPlayer.create(activity, R.raw.male_reset)
                playerState.element = player
                player.start()
                (playerState.element as MediaPlayer).setOnCompletionListener(ReleaseCompletionListener(playerState))
            }
            1 -> {
                // Types 1 and 3 differ only in the delayedTask code (3 or 9), the preferences file
                // ("data_En2" or "data_En3"), the ButtonFinder codes (9 and 8, or 11 and 10) and
                // the listener code (3 or 6).
                val adapter = target as QuizAdapter
                view?.let {
                    val pressAnim = ViewUtils.delayedTask(it, false, it, 3)
                    it.postDelayed(pressAnim, 400)
                }

                val contextHelper = adapter.contextHelper
                // The editor is passed to ScoreResetClickListener without any put in this branch,
                // so nothing is written unless that listener writes it.
                val editor = (contextHelper.context as Activity).getSharedPreferences("data_En2", Context.MODE_PRIVATE).edit()

                val quizActivity = contextHelper.context as Activity

                val builder = AlertDialog.Builder(contextHelper.context, R.style.CustomAlertDialog)

                val inflater = quizActivity.layoutInflater
                // With a null parent, the root of the dialog layout is inflated without layout
                // params from a parent; setView attaches it to the dialog.
                val dialogView = inflater.inflate(R.layout.dialog_reset_add_to_favorite, null as android.view.ViewGroup?)

                val confirmLookup = ButtonFinder(dialogView, 9)
                // The button lookups run only when value is first read below, after the dialog has
                // been shown; they search dialogView, which exists from inflation onward.
                val confirmBtn = lazy(confirmLookup)

                val cancelLookup = ButtonFinder(dialogView, 8)
                val cancelBtn = lazy(cancelLookup)

                builder.setView(dialogView)
                val alertDialog = builder.create()
                alertDialog.show()

                (confirmBtn.value as Button).setOnClickListener(
                    ScoreResetClickListener(alertDialog, editor, contextHelper, 3)
                )
                (cancelBtn.value as Button).setOnClickListener(
                    DialogDismissListener(alertDialog, 3)
                )

                // Play Back sound
                PlayerHolder.releasePlayer()
                // As in HomeAdapter.startLevel, a newly created player is not playing yet, so the
                // else branch starts the back sound, and a null from create makes the !! there
                // throw.
                PlayerHolder.player = MediaPlayer.create(adapter.context, R.raw.back)
                if (PlayerHolder.player?.isPlaying == true) {
                    PlayerHolder.player!!.stop()
                    PlayerHolder.player!!.reset()
                    PlayerHolder.player!!.release()
                    PlayerHolder.player = null
                } else {
                    PlayerHolder.player!!.start()
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
                }
            }
            2 -> {
                val activity = target as Finshh_E2
                Finshh_E2.INITIAL_STATE
                // Types 2 and 4 to 9 differ only in the finish-screen class cast to and the method
                // called to go home.
                activity.goHome()
            }
            3 -> {
                val adapter = target as QuizAdapter
                view?.let {
                    val pressAnim = ViewUtils.delayedTask(it, false, it, 9)
                    it.postDelayed(pressAnim, 400)
                }

                val contextHelper = adapter.contextHelper
                val editor = (contextHelper.context as Activity).getSharedPreferences("data_En3", Context.MODE_PRIVATE).edit()

                val quizActivity = contextHelper.context as Activity

                val builder = AlertDialog.Builder(contextHelper.context, R.style.CustomAlertDialog)

                val inflater = quizActivity.layoutInflater
                val dialogView = inflater.inflate(R.layout.dialog_reset_add_to_favorite, null as android.view.ViewGroup?)

                val confirmLookup = ButtonFinder(dialogView, 11)
                val confirmBtn = lazy(confirmLookup)

                val cancelLookup = ButtonFinder(dialogView, 10)
                val cancelBtn = lazy(cancelLookup)

                builder.setView(dialogView)
                val alertDialog = builder.create()
                alertDialog.show()

                (confirmBtn.value as Button).setOnClickListener(
                    ScoreResetClickListener(alertDialog, editor, contextHelper, 6)
                )
                (cancelBtn.value as Button).setOnClickListener(
                    DialogDismissListener(alertDialog, 6)
                )

                // Play Back sound
                PlayerHolder.releasePlayer()
                // Same back-sound handling as type 1, on the shared PlayerHolder player.
                PlayerHolder.player = MediaPlayer.create(adapter.context, R.raw.back)
                if (PlayerHolder.player?.isPlaying == true) {
                    PlayerHolder.player!!.stop()
                    PlayerHolder.player!!.reset()
                    PlayerHolder.player!!.release()
                    PlayerHolder.player = null
                } else {
                    PlayerHolder.player!!.start()
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
                }
            }
            4 -> {
                val activity = target as Finshh_E3
                Finshh_E3.INITIAL_STATE
                activity.goHome()
            }
            5 -> {
                val activity = target as Finshh_E4
                Finshh_E4.INITIAL_STATE
                activity.goHome()
            }
            6 -> {
                val activity = target as Finshh_E5
                Finshh_E5.INITIAL_STATE
                activity.goHome()
            }
            7 -> {
                val activity = target as Finshh_E6
                Finshh_E6.INITIAL_STATE
                activity.goToHome()
            }
            8 -> {
                val activity = target as Finshh_E7
                Finshh_E7.DEFAULT_VALUE
                activity.returnHome()
            }
            9 -> {
                val activity = target as Finshh_E8
                Finshh_E8.DEFAULT_INT
                activity.openHomeAndFinish()
            }
            10 -> {
                val activity = target as SplashScreen
                SplashScreen.INITIAL_STATE
                val mainClass = Prof::class.java
                val intent = Intent(activity, mainClass)
                // This is the same launch AnimatorEndListener performs in its non-zero branch, so
                // the splash screen can be left either by tapping the layout or when the animation
                // ends.
                activity.startActivity(intent)
                activity.finish()
            }
            11 -> {
                val picker = target as l_2
                l_2.T0
                picker.L()
            }
            // The field is cleared and the icon refreshed only when editText is non-null. Otherwise the
            // click does nothing.
            12 -> {
                val delegate = target as ClearTextEndIconDelegate
                val editText = delegate.editText
                if (editText != null) {
                    editText.text?.clear()
                    delegate.refreshIconState()
                }
            }
            13 -> {
                (target as j_2).u()
            }
            else -> {
                // Toggles masking of the field's text. A PasswordTransformationMethod is removed,
                // and any other method, including none, is replaced by the password one.
                val textView = target as PasswordToggleEndIconDelegate
                if (textView.editText != null) {
                    // The selection end is saved before the method is swapped and restored
                    // afterwards, but only when it is 0 or more. For example, 5 puts the cursor
                    // after the fifth character, while -1 is left unrestored.
                    val n = textView.editText.selectionEnd
                    if (textView.editText != null && textView.editText.transformationMethod is PasswordTransformationMethod) {
                        textView.editText.transformationMethod = null
                    } else {
                        textView.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (n >= 0) {
                        textView.editText.setSelection(n)
                    }
                    // The icon is refreshed only on this path, after the swap, so it reflects the
                    // new masking state.
                    textView.refreshIconState()
                }
            }
        }
    }
}
