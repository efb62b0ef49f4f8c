/*
 * Chooses one click action by an integer kind. Kind 0 plays a shrink-and-fly-away animation on a
 * home level tile. Kind 1 speaks a quiz card's English text and pulses the card. Kinds 2 to 8
 * reset the stored score of one English level and leave its finish screen. Any other kind closes a
 * dialog and shows a rewarded ad. The constructor stores an untyped target and source, and onClick
 * casts both to whatever the kind expects. Score resets write to the shared AppUtils counters and
 * to a SharedPreferences editor, so memory and storage both end at zero.
 */
package app.home

import app.animator.AnimatorBuilder
import speech.TtsHolder
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.SharedPreferences
import android.content.res.Configuration
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import util.AppUtils.falseCountEn2
import util.AppUtils.falseCountEn3
import util.AppUtils.falseCountEn4
import util.AppUtils.falseCountEn5
import util.AppUtils.falseCountEn6
import util.AppUtils.falseCountEn7
import util.AppUtils.falseCountEn8
import util.AppUtils.speechPitch
import util.AppUtils.rewardedAd
import util.AppUtils.speechRate
import util.AppUtils.trueCountEn2
import util.AppUtils.trueCountEn3
import util.AppUtils.trueCountEn4
import util.AppUtils.trueCountEn5
import util.AppUtils.trueCountEn6
import util.AppUtils.trueCountEn7
import util.AppUtils.trueCountEn8
import app.dialogreset.AdController
import app.dialogreset.RewardCallback
import app.dialogreset.SpeakOnInitListener
import app.quiz.CardAdapter
import app.quiz.ItemViewHolder
import com.pelrirex.E2.Finshh_E2
import com.pelrirex.E3.Finshh_E3
import com.pelrirex.E4.Finshh_E4
import com.pelrirex.E5.Finshh_E5
import com.pelrirex.E6.Finshh_E6
import com.pelrirex.E7.Finshh_E7
import com.pelrirex.E8.Finshh_E8
import java.util.Locale

class TileClickListener : View.OnClickListener {
    /**
     * Target and source have no common type, so each pair must match the kind. onClick casts them
     * without checks, and a mismatched pair throws ClassCastException only when the view is
     * clicked.
     */
    val target: Any
    val source: Any
    val kind: Int

    constructor(target: Any, kind: Int, source: Any) {
        this.kind = kind
        this.source = source
        this.target = target
    }

    /**
     * Each branch reads only the pair for its own kind; nothing is returned.
     */
    override fun onClick(v: View?) {
        when (this.kind) {
            0 -> {
                val holder = this.target as LevelViewHolder
                val adapter = this.source as HomeAdapter

                val target = holder.endAnimation
                target.visibility = View.VISIBLE

                // Keyframes are spread evenly over the duration. The tile stays fully opaque for
                // the first half and fades only in the second, while it shrinks from full size
                // through 0.475 to 0.1.
                val alpha = ObjectAnimator.ofFloat(target, View.ALPHA, 1f, 1f, 0f)
                val scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 0.475f, 0.1f)
                val scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, 0.475f, 0.1f)
                // Ending at minus its own bottom lifts the view by the distance from its parent's
                // top to its bottom edge. A tile whose bottom is 400 px first dips 60 px, then
                // rises 400 px above its start.
                val translateY = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0f, 60f, -target.bottom.toFloat())

                val set = AnimatorSet().apply {
                    playTogether(alpha, scaleX, scaleY, translateY)
                }

                // The set is not started directly. It goes to the adapter's shared controller
                // together with a 3000 ms duration.
                val controller = adapter.animationController
                controller.animatorSet = set
                controller.duration = 3000L
                controller.start()
            }

            1 -> {
                val target = this.target as ItemViewHolder
                val source = this.source as CardAdapter

                val view = target.imageView
                val hasContent = view == target.imageView

                val textView = target.englishTextView

                if (hasContent) {
                    val text = textView.text.toString()
                    val appContext = source.context

                    // Any failure while building the speech engine is caught, so the animations
                    // below still run.
                    try {
                        val locale = Locale.ENGLISH
                        // This changes the default locale for the whole process, not only for this
                        // request.
                        Locale.setDefault(locale)

                        val config = Configuration()
                        config.setLocale(locale)

                        // The previous engine is shut down before a new one replaces it in
                        // TtsHolder, so only one engine is held at a time.
                        TtsHolder.shutdown()
                        // The text and locale go to SpeakOnInitListener, which receives the
                        // engine's initialisation result. Rate and pitch come from the AppUtils
                        // settings.
                        TtsHolder.tts = TextToSpeech(appContext, SpeakOnInitListener(text, locale))
                        TtsHolder.tts?.setSpeechRate(speechRate)
                        TtsHolder.tts?.setPitch(speechPitch)
                    } catch (e: Exception) {
                        // تجاهل الاستثناء
                    }
                }

                // The same helper is given two animator sets in turn, and each one is started
                // right after it is assigned. The first is AnimatorBuilder(15)'s set on the card
                // image; the second is the text pulse below.
                val modeAnim = AnimatorBuilder(15).build(view)
                val helper = source.helper
                helper.animatorSet = modeAnim
                helper.start()

                val scaleSet = AnimatorSet()
                // The text grows to 110 percent and returns to its normal size, a short pulse.
                val scaleY = ObjectAnimator.ofFloat(textView, View.SCALE_Y, 1f, 1.1f, 1f)
                val scaleX = ObjectAnimator.ofFloat(textView, View.SCALE_X, 1f, 1.1f, 1f)
                scaleSet.playTogether(scaleY, scaleX)

                helper.animatorSet = scaleSet
                helper.start()
            }

            2 -> {
                val screen = this.target as Finshh_E2
                val editor = this.source as SharedPreferences.Editor

                // The shared counters are zeroed before the puts, so the editor receives zeros.
                // The finish screen's percent is reset the same way.
                trueCountEn2 = 0
                screen.percent = 0
                falseCountEn2 = 0

                editor.putInt("count_true_En2", trueCountEn2)
                editor.putInt("count_false_En2", falseCountEn2)
                editor.putInt("n_pc_En2", screen.percent)

                // On commit, SharedPreferences applies clear before the puts, whatever the call
                // order. After apply, the file holds only these three zero entries, and every
                // other key in these preferences is removed. apply writes to disk asynchronously.
                editor.clear()
                editor.apply()

                (this.target as Finshh_E2).goHome()
            }

            // This is the same reset as kind 2, for level 3, with keys ending in En3.
            3 -> {
                val screen = this.target as Finshh_E3
                val editor = this.source as SharedPreferences.Editor

                trueCountEn3 = 0
                screen.percent = 0
                falseCountEn3 = 0

                editor.putInt("count_true_En3", trueCountEn3)
                editor.putInt("count_false_En3", falseCountEn3)
                editor.putInt("n_pc_En3", screen.percent)

                editor.clear()
                editor.apply()

                (this.target as Finshh_E3).goHome()
            }

            // From level 4 on, the screen's score field is named percentage. The rest matches the
            // earlier levels.
            4 -> {
                val screen = this.target as Finshh_E4
                val editor = this.source as SharedPreferences.Editor

                trueCountEn4 = 0
                screen.percentage = 0
                falseCountEn4 = 0

                editor.putInt("count_true_En4", trueCountEn4)
                editor.putInt("count_false_En4", falseCountEn4)
                editor.putInt("n_pc_En4", screen.percentage)

                editor.clear()
                editor.apply()

                (this.target as Finshh_E4).goHome()
            }

            5 -> {
                val screen = this.target as Finshh_E5
                val editor = this.source as SharedPreferences.Editor

                trueCountEn5 = 0
                screen.percentage = 0
                falseCountEn5 = 0

                editor.putInt("count_true_En5", trueCountEn5)
                editor.putInt("count_false_En5", falseCountEn5)
                editor.putInt("n_pc_En5", screen.percentage)

                editor.clear()
                editor.apply()

                (this.target as Finshh_E5).goHome()
            }

            // This is the level 6 reset. Here the screen is left through goToHome.
            6 -> {
                val screen = this.target as Finshh_E6
                val editor = this.source as SharedPreferences.Editor

                trueCountEn6 = 0
                screen.percentage = 0
                falseCountEn6 = 0

                editor.putInt("count_true_En6", trueCountEn6)
                editor.putInt("count_false_En6", falseCountEn6)
                editor.putInt("n_pc_En6", screen.percentage)

                editor.clear()
                editor.apply()

                (this.target as Finshh_E6).goToHome()
            }

            // This is the level 7 reset. Here the screen is left through returnHome.
            7 -> {
                val screen = this.target as Finshh_E7
                val editor = this.source as SharedPreferences.Editor

                trueCountEn7 = 0
                screen.percentage = 0
                falseCountEn7 = 0

                editor.putInt("count_true_En7", trueCountEn7)
                editor.putInt("count_false_En7", falseCountEn7)
                editor.putInt("n_pc_En7", screen.percentage)

                editor.clear()
                editor.apply()

                (this.target as Finshh_E7).returnHome()
            }

            // This is the level 8 reset. Here the screen is left through openHomeAndFinish.
            8 -> {
                val screen = this.target as Finshh_E8
                val editor = this.source as SharedPreferences.Editor

                trueCountEn8 = 0
                screen.percentage = 0
                falseCountEn8 = 0

                editor.putInt("count_true_En8", trueCountEn8)
                editor.putInt("count_false_En8", falseCountEn8)
                editor.putInt("n_pc_En8", screen.percentage)

                editor.clear()
                editor.apply()

                (this.target as Finshh_E8).openHomeAndFinish()
            }

            else -> {
                // Every kind not listed above lands here, so the target must be an AlertDialog and
                // the source an AdController.
                val dlg = this.target as AlertDialog
                val ctrl = this.source as AdController
                // The dialog is dismissed first, whether or not an ad is ready.
                dlg.dismiss()

                // rewardedAd is read once into a local, so the null check and the show call use
                // the same object.
                val reward = rewardedAd
                if (reward != null) {
                    // The controller's payload must be an Activity. RewardCallback is built around
                    // the same controller.
                    reward.show(ctrl.payload as Activity, RewardCallback(ctrl))
                } else {
                    Log.d("TAG", "الإعلان بمكافأة لم يكن جاهزًا بعد.")
                    // When no ad has loaded yet, a debug line is logged and the controller updates
                    // its video state instead.
                    ctrl.updateVideoState()
                }
            }
        }
    }
}
