/*
 * Handles clicks on the lesson screen's two navigation controls, chosen by mode. Mode 0 starts the
 * next step. It shows and plays the progress animations, sets the text "Let's go" and plays the
 * lets_go sound, pulses the next button and hides the next panel. It then zeroes and saves the
 * true and false counters, counts clicks for ads, schedules AdvanceRunnable to move to the next
 * item after 2.5 seconds, and opens the finish screen when the last word is reached. Any other
 * mode stops and shuts down the shared TextToSpeech engine, plays the back animation and sends the
 * activity home.
 */
package app.lesson2;

import android.content.res.Configuration;
import com.pelrirex.R;
import animation.AnimationController;
import kotlin.jvm.internal.Intrinsics;
import media.PlayerHolder;
import speech.TtsHolder;
import util.AppUtils;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lesson.ActivityAnimatorListener;
import app.util.ViewUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E3.Finshh_E3;
import com.pelrirex.E3.Main_E3;
import kotlin.Lazy;

public final class NavClickListener implements View.OnClickListener {
    public final int mode;
    public final Main_E3 activity;

    public NavClickListener(Main_E3 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Main_E3 activity = this.activity;
        switch (mode) {
            case 0: {
                int defaultIndex = Main_E3.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null view is skipped. Otherwise the runnable from delayedTask runs on the
                // view 400 ms after the click.
                if (view != null) {
                    view.postDelayed(ViewUtils.delayedTask(view, false, view, 10), 400);
                }
                activity.getProgressmanLottie().setVisibility(View.VISIBLE);
                Lazy countLazy = activity.progressCountLottie;
                ((LottieAnimationView) countLazy.getValue()).setVisibility(View.VISIBLE);
                Lazy astadLazy = activity.tvAstad;
                ((TextView) astadLazy.getValue()).setVisibility(View.VISIBLE);
                Lazy adrssLazy = activity.tvAdrss;
                ((TextView) adrssLazy.getValue()).setVisibility(View.VISIBLE);
                activity.getProgressmanLottie().playAnimation();
                ((LottieAnimationView) countLazy.getValue()).playAnimation();
                ((TextView) astadLazy.getValue()).setText("Let's go");
                PlayerHolder.playSound(activity, R.raw.lets_go);
                activity.getProgressmanLottie().addAnimatorListener(new ActivityAnimatorListener(activity, 1));
                TextView nextButton = (TextView) activity.btnNext.getValue();
                // The next button pulses to 1.1 times its size and back on both axes. The set is
                // handed to the activity's animationController, which starts it.
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(nextButton, "scaleY", new float[]{1.0f, 1.1f, 1.0f});
                Intrinsics.checkNotNullExpressionValue(scaleY, "ObjectAnimator.ofFloat(v\u2026, \"scaleY\", 1f, 1.1f, 1f)");
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(nextButton, "scaleX", new float[]{1.0f, 1.1f, 1.0f});
                Intrinsics.checkNotNullExpressionValue(scaleX, "ObjectAnimator.ofFloat(v\u2026, \"scaleX\", 1f, 1.1f, 1f)");
                animatorSet.playTogether(new Animator[]{scaleY, scaleX});
                AnimationController animationController = activity.animationController;
                animationController.getClass();
                animationController.animatorSet = animatorSet;
                animationController.start();
                ((ConstraintLayout) activity.conNext.getValue()).setVisibility(View.GONE);
                // Both counters are reset in memory and saved under "F_En3" and "T_En3" before the
                // step begins, so each step starts counting from zero.
                AppUtils.falseFlagEn3 = 0;
                AppUtils.trueFlagEn3 = 0;
                activity.getEditor().putInt("F_En3", AppUtils.falseFlagEn3);
                activity.getEditor().putInt("T_En3", AppUtils.trueFlagEn3);
                activity.getEditor().apply();
                AppUtils.prepareActivity(activity);
                // clickCount is shared across the app. The 2nd click shows an interstitial, and
                // the 10th shows a rewarded ad and resets the count to 0, so the next interstitial
                // comes on the 12th click overall.
                AppUtils.clickCount++;
                if (AppUtils.clickCount == 2) {
                    AppUtils.showInterstitial(activity);
                }
                if (AppUtils.clickCount == 10) {
                    AppUtils.showRewardAd(activity);
                    AppUtils.clickCount = 0;
                }
                // AdvanceRunnable mode 1 increments savedIndex 2500 ms later on the main thread,
                // so the end check below reads savedIndex before that increment.
                new Handler(Looper.getMainLooper()).postDelayed(new AdvanceRunnable(activity, 1), 2500);
                int savedIndex = activity.savedIndex;
                // With 20 words the last index is 19, so a savedIndex of 19 or more opens
                // Finshh_E3, stops speech and finishes this activity.
                if (savedIndex >= WordLists.words.size() - 1) {
                    Intent intent = new Intent(activity, Finshh_E3.class);
                    PlayerHolder.stopSpeech();
                    activity.startActivity(intent);
                    activity.finish();
                }
                // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, so lockPortrait runs
                // only in portrait.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    AppUtils.lockPortrait(activity);
                }
                return;
            }
            default: {
                int defaultIndex = Main_E3.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Speech is stopped before the engine is shut down.
                if (TtsHolder.tts != null) {
                    TextToSpeech textToSpeech = TtsHolder.tts;
                    Intrinsics.checkNotNull(textToSpeech);
                    textToSpeech.stop();
                    TextToSpeech textToSpeech2 = TtsHolder.tts;
                    Intrinsics.checkNotNull(textToSpeech2);
                    textToSpeech2.shutdown();
                }
                if (TtsHolder.tts != null) {
                    TextToSpeech textToSpeech3 = TtsHolder.tts;
                    Intrinsics.checkNotNull(textToSpeech3);
                    textToSpeech3.stop();
                    TextToSpeech textToSpeech4 = TtsHolder.tts;
                    Intrinsics.checkNotNull(textToSpeech4);
                    textToSpeech4.shutdown();
                }
                ((LottieAnimationView) activity.btnBack.getValue()).playAnimation();
                Main_E3.goHome(activity);
                return;
            }
        }
    }
}
