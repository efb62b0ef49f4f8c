/*
 * Drives both quiz rounds after an answer tap or a reward-dialog tap, storing four untyped slots
 * whose meaning depends on $case; the two secondary constructors place a radio-round reward dialog
 * and a dictation check in the right slots. Answer checks update the shared counters and flags in
 * AppUtils, show them in the adapter's count views, save them through the adapter's prefsEditor,
 * then post timed LessonSoundTask, AnimatedStepTask, ViewToggleRunnable and ActionRunnable steps
 * on the main looper. Reward-dialog taps dismiss the dialog and show the rewarded ad with a
 * RewardEarnedListener, or reset the round through QuizAdapter when no ad is loaded.
 */
package app.lesson

import app.util.ViewUtils
import media.PlayerHolder
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import com.pelrirex.R
import app.ads.RewardEarnedListener
import app.effects.BlinkAnimations
import app.lesson2.ActionRunnable
import app.lesson2.FeedbackColorRunnable
import app.lesson2.TextHolder
import app.lesson2.ViewToggleRunnable
import kotlin.jvm.internal.Ref.BooleanRef
import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.ArrayList
import util.AppUtils
/**
 * Shared click handler; [`$case`] selects the action and decides what the four captured values hold:
 * 0 = radio answer check, 1 = reward dialog of the radio round,
 * 2 = dictation answer check, other = reward dialog of the dictation round.
 */
class RewardClickListener(
    val `$holder`: Any?,
    val `$extra`: Any?,
    val `$animator`: Any?,
    val `this$0`: Any?,
    val `$case`: Int
) : View.OnClickListener {

    /**
     * Maps to case 1: the holder goes to $holder, the dialog to $extra, the animator to $animator
     * and the adapter to this$0, matching the casts in that branch.
     */
    constructor(rewardDialog: AlertDialog, adapter: QuizAdapter, animator: ObjectAnimator, holder: LessonViewHolder) :
        this(holder, rewardDialog, animator, adapter, 1)

    /**
     * Maps to case 2: $holder gets the TextHolder, $extra the list, $animator the animator and
     * this$0 the adapter. The dictation reward dialog has no constructor of its own and uses the
     * primary one with a case other than 0, 1 or 2.
     */
    constructor(holder: TextHolder, list: ArrayList<*>, adapter: QuizAdapter, animator: ObjectAnimator) :
        this(holder, list, animator, adapter, 2)

    override fun onClick(it: View?) {
        when (`$case`) {
            0 -> {
                val holder = `$holder` as LessonViewHolder
                val answered = `$extra` as BooleanRef
                val animator = `$animator` as ObjectAnimator
                val adapter = `this$0` as QuizAdapter
                it?.postDelayed(ViewUtils.delayedTask(it, false, it, 5), 400L)
                val optionsPanel = holder.optionGroup
                optionsPanel.isClickable = false
                val correctOption = holder.optionOne
                correctOption.isClickable = false
                correctOption.isClickable = false
                // The animator loops forever, reversing every 300 ms and blending ARGB colours; a
                // new set starts it on every tap, not only the first.
                animator.setInterpolator(LinearInterpolator())
                animator.setDuration(300L)
                animator.setRepeatCount(ValueAnimator.INFINITE)
                animator.setRepeatMode(ValueAnimator.REVERSE)
                animator.setEvaluator(ArgbEvaluator())
                val loopSet = AnimatorSet()
                loopSet.play(animator)
                loopSet.start()
                // the answer is evaluated only on the first click
                if (!answered.element) {
                    // Which option is checked chooses between one right outcome and two wrong
                    // ones, with a fourth path when none is checked.
                    holder.feedbackText.isEnabled = false
                    val secondWrongOption = holder.optionThree
                    val firstWrongOption = holder.optionTwo
                    // Example of the right branch: with trueCountEn2 at 4, the view shows 5 and
                    // the saved values become T_En2 = 1, F_En2 = 0 and count_true_En2 = 5; sound
                    // steps follow at 500, 3000 and 5000 ms, and the next animated step at 3000
                    // ms.
                    if (correctOption.isChecked) {
                        val optionBlink = AnimatorSet()
                        optionBlink.playTogether(ObjectAnimator.ofFloat(correctOption, "alpha", 1f, 0f, 1f, 0f, 1f))
                        // animationRunner holds one set at a time, so each assignment needs its
                        // start() before the next set replaces it, as with the count blink below.
                        // Alpha 1, 0, 1, 0, 1 blinks twice and ends fully visible.
                        adapter.animationRunner.animatorSet = optionBlink
                        adapter.animationRunner.start()
                        AppUtils.trueCountEn2++
                        adapter.trueCountView.text = AppUtils.trueCountEn2.toString()
                        val countBlink = AnimatorSet()
                        countBlink.playTogether(ObjectAnimator.ofFloat(adapter.trueCountView, "alpha", 1f, 0f, 1f, 0f, 1f))
                        adapter.animationRunner.animatorSet = countBlink
                        adapter.animationRunner.start()
                        // The two flags are always set to opposite values, so the saved pair
                        // records only the outcome of the latest answer.
                        AppUtils.trueFlagEn2 = 1; AppUtils.falseFlagEn2 = 0
                        adapter.prefsEditor.putInt("T_En2", 1)
                        adapter.prefsEditor.putInt("F_En2", AppUtils.falseFlagEn2)
                        adapter.prefsEditor.putInt("count_true_En2", AppUtils.trueCountEn2)
                        adapter.prefsEditor.apply()
                        Handler(Looper.getMainLooper()).postDelayed(LessonSoundTask(adapter, 0), 500L)
                        Handler(Looper.getMainLooper()).postDelayed(LessonSoundTask(adapter, 1), 3000L)
                        Handler(Looper.getMainLooper()).postDelayed(LessonSoundTask(adapter, 2), 5000L)
                        Handler(Looper.getMainLooper()).postDelayed(AnimatedStepTask(0, holder, adapter), 3000L)
                        firstWrongOption.isClickable = false
                        secondWrongOption.isClickable = false
                    } else if (firstWrongOption.isChecked) {
                        // Mirrors the right branch with the false counter and flags, sound steps
                        // at 500 and 3500 ms and its animated step at 4000 ms.
                        adapter.animationRunner.animatorSet = BlinkAnimations.blink(firstWrongOption)
                        adapter.animationRunner.start()
                        AppUtils.falseCountEn2++
                        adapter.falseCountView.text = AppUtils.falseCountEn2.toString()
                        val countBlink = AnimatorSet()
                        countBlink.playTogether(ObjectAnimator.ofFloat(adapter.falseCountView, "alpha", 1f, 0f, 1f, 0f, 1f))
                        adapter.animationRunner.animatorSet = countBlink
                        adapter.animationRunner.start()
                        AppUtils.falseFlagEn2 = 1; AppUtils.trueFlagEn2 = 0
                        adapter.prefsEditor.putInt("F_En2", 1)
                        adapter.prefsEditor.putInt("T_En2", AppUtils.trueFlagEn2)
                        adapter.prefsEditor.putInt("count_false_En2", AppUtils.falseCountEn2)
                        adapter.prefsEditor.apply()
                        Handler(Looper.getMainLooper()).postDelayed(LessonSoundTask(adapter, 3), 500L)
                        Handler(Looper.getMainLooper()).postDelayed(LessonSoundTask(adapter, 4), 3500L)
                        Handler(Looper.getMainLooper()).postDelayed(AnimatedStepTask(1, holder, adapter), 4000L)
                        firstWrongOption.isClickable = false
                        secondWrongOption.isClickable = false
                    } else if (secondWrongOption.isChecked) {
                        // Unlike the first wrong option, this branch updates the false count's
                        // text without blinking it.
                        adapter.animationRunner.animatorSet = BlinkAnimations.blink(secondWrongOption)
                        adapter.animationRunner.start()
                        AppUtils.falseCountEn2++
                        adapter.falseCountView.text = AppUtils.falseCountEn2.toString()
                        AppUtils.falseFlagEn2 = 1; AppUtils.trueFlagEn2 = 0
                        adapter.prefsEditor.putInt("F_En2", 1)
                        adapter.prefsEditor.putInt("T_En2", AppUtils.trueFlagEn2)
                        adapter.prefsEditor.putInt("count_false_En2", AppUtils.falseCountEn2)
                        adapter.prefsEditor.apply()
                        Handler(Looper.getMainLooper()).postDelayed(LessonSoundTask(adapter, 5), 500L)
                        Handler(Looper.getMainLooper()).postDelayed(LessonSoundTask(adapter, 6), 3500L)
                        Handler(Looper.getMainLooper()).postDelayed(AnimatedStepTask(2, holder, adapter), 4000L)
                        optionsPanel.isClickable = false
                        firstWrongOption.isClickable = false
                        secondWrongOption.isClickable = false
                    } else {
                        // With no option checked the tap still counts as wrong, but the count is
                        // only shown: it is not written to prefsEditor, the flags keep their
                        // values and no sound step is posted.
                        Handler(Looper.getMainLooper()).postDelayed(DelayedViewAction(holder, 1), 3000L)
                        firstWrongOption.isClickable = false
                        secondWrongOption.isClickable = false
                        AppUtils.falseCountEn2++
                        adapter.falseCountView.text = AppUtils.falseCountEn2.toString()
                    }
                }
                // Set after every tap, so any later tap skips the evaluation above but still
                // starts the colour loop again.
                answered.element = true
            }
            1 -> {
                val rewardDialog: Dialog = `$extra` as AlertDialog
                val adapter = `this$0` as QuizAdapter
                val animator = `$animator` as ObjectAnimator
                val holder = `$holder` as LessonViewHolder
                rewardDialog.dismiss()
                // Read once so the null check and show use the same object; show takes the
                // activity and a listener the ad calls back when the user earns the reward.
                val rewardedAd: RewardedAd? = AppUtils.rewardedAd
                if (rewardedAd != null) {
                    rewardedAd.show(
                        adapter.context as Activity,
                        RewardEarnedListener(adapter, animator, holder, 1)
                    )
                } else {
                    Log.d("TAG", "الإعلان بمكافأة لم يكن جاهزًا بعد.")
                    QuizAdapter.resetRadioRound(animator, holder, adapter)
                }
            }
            2 -> {
                val holder = `$holder` as TextHolder
                val list = `$extra` as ArrayList<*>
                val adapter = `this$0` as QuizAdapter
                val animator = `$animator` as ObjectAnimator
                // The button and every view in the list are made unclickable before the check, so
                // repeated taps during the animations have no effect.
                holder.dictateButton.isClickable = false
                // منع النقرات المتكررة
                for (view in list as ArrayList<View>) {
                    view.isClickable = false

                    //إنشاء الرسوم المتحركة
                    val fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f, 0f)
                    val scaleXOut = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.3f, 0.0f)
                    val scaleYOut = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.3f, 0.0f)

                    AnimatorSet().apply {
                        playTogether(fadeOut, scaleXOut, scaleYOut)
                    }.let {
                        // تشغيل الرسوم المتحركة باستخدام الكائن الجديد
                        adapter.animationRunner.run {
                            // Each pass replaces the runner's set, so start() has to stay inside
                            // the loop. Outside it, only the last view would animate.
                            animatorSet = it
                            start()
                        }
                    }
                }
                holder.dictateButton.animate().scaleX(0.0f).scaleY(0.0f).setDuration(1000)
                // إلغاء تفعيل الزر بعد النقر
                holder.dictateButton.isEnabled = false
                // Both sides are trimmed but compared case-sensitively: "cat " matches "cat",
                // while "Cat" does not.
                val isAnswerCorrect = holder.editText.text.toString().trim() == holder.textViewD.text.toString().trim()
                if (isAnswerCorrect) {
                    AppUtils.trueCountEn3++
                    adapter.trueCountView.text = AppUtils.trueCountEn3.toString()
                    // The colour loop starts in both outcomes; the FeedbackColorRunnable posted
                    // 2000 ms later gets 0 here and 1 in the wrong branch.
                    QuizAdapter.startLoopAnimation(animator)
                    Handler(Looper.getMainLooper()).postDelayed(FeedbackColorRunnable(animator, holder, 0), 2000)
                    AppUtils.trueFlagEn3 = 1; AppUtils.falseFlagEn3 = 0
                    adapter.prefsEditor.putInt("T_En3", AppUtils.trueFlagEn3)
                    adapter.prefsEditor.putInt("F_En3", AppUtils.falseFlagEn3)
                    adapter.prefsEditor.putInt("count_true_En3", AppUtils.trueCountEn3)
                    adapter.prefsEditor.apply()
                    // Right answer: view toggles follow at 500, 3000 and 5000 ms, and
                    // ActionRunnable with 1 runs at 3000 ms.
                    val uiDelay = 500L
                    Handler(Looper.getMainLooper()).postDelayed(ViewToggleRunnable(adapter, 0), uiDelay)
                    Handler(Looper.getMainLooper()).postDelayed(ViewToggleRunnable(adapter, 1), 3000L)
                    Handler(Looper.getMainLooper()).postDelayed(ViewToggleRunnable(adapter, 2), 5000L)
                    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(adapter, holder, 1), 3000L)

                } else {
                    AppUtils.falseCountEn3++ // Increment the wrong answer count
                    adapter.falseCountView.text = AppUtils.falseCountEn3.toString()
                    val sound4 = R.raw.no_correct_text
                    // After a wrong check the animation view is shown and the field is disabled,
                    // so the answer can no longer be edited.
                    holder.dolfView.visibility = View.VISIBLE
                    holder.editText.isEnabled = false
                    QuizAdapter.startLoopAnimation(animator)
                    Handler(Looper.getMainLooper()).postDelayed(FeedbackColorRunnable(animator, holder, 1), 2000)
                    AppUtils.falseFlagEn3 = 1; AppUtils.trueFlagEn3 = 0
                    adapter.prefsEditor.putInt("F_En3", 1)
                    adapter.prefsEditor.putInt("T_En3", AppUtils.trueFlagEn3)
                    adapter.prefsEditor.putInt("count_false_En3", AppUtils.falseCountEn3)
                    adapter.prefsEditor.apply()
                    PlayerHolder.releasePlayer()
                    // As in the bear toggle, the old sound is released first and a freshly created
                    // player has not started, so the start branch runs.
                    PlayerHolder.player = MediaPlayer.create(adapter.context, sound4)
                    // هنا نتحقق مما إذا كان الميديا بلاير يعمل
                    if (PlayerHolder.player?.isPlaying == true) {
                        PlayerHolder.player!!.stop()
                        PlayerHolder.player!!.reset()
                        PlayerHolder.player!!.release()
                        PlayerHolder.player = null
                    } else {
                        // إذا لم يكن يعمل، يتم تشغيله
                        PlayerHolder.player!!.start()
                        ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
                    }

                    val uiDelay = 500L
                    // Wrong answer: two view toggles at 500 and 3500 ms, then ActionRunnable with
                    // 2 at 4000 ms, a second later than the right-answer step.
                    Handler(Looper.getMainLooper()).postDelayed(ViewToggleRunnable(adapter, 3), uiDelay)
                    Handler(Looper.getMainLooper()).postDelayed(ViewToggleRunnable(adapter, 4), 3500L)
                    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(adapter, holder, 2), 4000L)

                }
            }
            else -> {
                // Here the slots hold, in order, the dialog, the adapter, the TextHolder and the
                // list, as AdGateClickListener passes them with case 3.
                val rewardDialog: Dialog = `$holder` as AlertDialog
                val adapter = `$extra` as QuizAdapter
                val holder = `$animator` as TextHolder
                val list = `this$0` as ArrayList<*>
                rewardDialog.dismiss()
                val rewardedAd: RewardedAd? = AppUtils.rewardedAd
                // Same pattern as case 1, but RewardEarnedListener gets the holder and list, and
                // without an ad the dictation round is reset instead.
                if (rewardedAd != null) {
                    rewardedAd.show(
                        adapter.context as Activity,
                        RewardEarnedListener(adapter, holder, list, 2)
                    )
                } else {
                    Log.d("TAG", "الإعلان بمكافأة لم يكن جاهزًا بعد.")
                    QuizAdapter.resetTextRound(adapter, holder, list as ArrayList<View>)
                }
            }
        }
    }
}
