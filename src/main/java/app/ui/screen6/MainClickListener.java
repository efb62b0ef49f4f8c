/*
 * Handles two buttons of the Main_E6 screen, chosen by the index given at construction. Index 0
 * advances: it shows the progress animations and texts, resets the stored true and false counters,
 * counts clicks for AppUtils prompts, and posts a MainRunnable that moves to the next item 2.5
 * seconds later. On the last item, index 0 opens Finshh_E6 instead. Any other index stops
 * text-to-speech and returns home. Both paths work on the activity's fields and on AppUtils
 * statics.
 */
package app.ui.screen6;

import animation.AnimationController;
import app.util.ViewUtils;
import media.PlayerHolder;
import speech.TtsHolder;
import util.AppUtils;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lesson.ActivityAnimatorListener;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E6.Finshh_E6;
import com.pelrirex.E6.Main_E6;
import kotlin.Lazy;
import com.pelrirex.R;

public final class MainClickListener implements View.OnClickListener {
    public final int index;
    public final Main_E6 activity;

    public MainClickListener(Main_E6 mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                if (view != null) {
                    // The delayed task is posted on the clicked view after 400 ms. It is skipped
                    // when onClick receives a null view.
                    view.postDelayed(ViewUtils.delayedTask(view, false, view, 19), 400L);
                }
                activity.getProgressManLottie().setVisibility(View.VISIBLE);
                Lazy progressLottie = activity.progressCountLottie;
                ((LottieAnimationView) progressLottie.getValue()).setVisibility(View.VISIBLE);
                Lazy astadText = activity.tvAstad;
                ((TextView) astadText.getValue()).setVisibility(View.VISIBLE);
                ((TextView) activity.tvAdrss.getValue()).setVisibility(View.VISIBLE);
                activity.getProgressManLottie().playAnimation();
                ((LottieAnimationView) progressLottie.getValue()).playAnimation();
                ((TextView) astadText.getValue()).setText("Let's go");
                PlayerHolder.playSound(activity, R.raw.lets_go);
                // Attaches ActivityAnimatorListener with index 4 to the progress-man animation
                // that has just started.
                activity.getProgressManLottie().addAnimatorListener(new ActivityAnimatorListener(activity, 4));
                TextView nextButton = (TextView) activity.btnNext.getValue();
                AnimatorSet set = new AnimatorSet();
                // nextButton pulses to 110% and back on both axes at once through the shared
                // animController.
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(nextButton, "scaleY", new float[]{1.0F, 1.1F, 1.0F});
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(nextButton, "scaleX", new float[]{1.0F, 1.1F, 1.0F});
                set.playTogether(scaleY, scaleX);
                AnimationController controller = activity.animController;
                controller.animatorSet = set;
                controller.start();
                ((ConstraintLayout) activity.conNext.getValue()).setVisibility(View.GONE);
                // Both counters are zeroed in AppUtils and then written under F_En6 and T_En6 in
                // one apply, so the stored values match the statics.
                AppUtils.falseFlagEn6 = 0;
                AppUtils.trueFlagEn6 = 0;
                activity.getEditor().putInt("F_En6", AppUtils.falseFlagEn6);
                activity.getEditor().putInt("T_En6", AppUtils.trueFlagEn6);
                activity.getEditor().apply();
                AppUtils.prepareActivity(activity);
                // clickCount is incremented before the check. The second click calls
                // showInterstitial, and the tenth calls showRewardAd and resets the count to 0.
                // The cycle then repeats, with the interstitial on click 2 of every ten.
                if (++AppUtils.clickCount == 2) {
                    AppUtils.showInterstitial(activity);
                }
                if (AppUtils.clickCount == 10) {
                    AppUtils.showRewardAd(activity);
                    AppUtils.clickCount = 0;
                }
                // After 2500 ms, MainRunnable with index 1 increments currentPosition, rebinds the
                // list and saves the new position.
                new Handler(Looper.getMainLooper()).postDelayed(new MainRunnable(activity, 1), 2500L);
                // last item reached: move on to the finish screen
                if (activity.currentPosition >= PhraseTables.letterA.size() - 1) {
                    // With 30 entries this runs once currentPosition is 29 or more. The delayed
                    // advance has already been posted by then.
                    Intent intent = new Intent(activity, Finshh_E6.class);
                    PlayerHolder.stopSpeech();
                    activity.startActivity(intent);
                    activity.finish();
                }
                // Portrait is locked only when the current configuration is already portrait; any
                // other orientation is left as it is.
                int orientation = activity.getResources().getConfiguration().orientation;
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    AppUtils.lockPortrait(activity);
                }
                return;
            }
            default: {
                // Stops and shuts down the shared TextToSpeech when one exists. It then plays the
                // back animation and leaves through exitToHome.
                TextToSpeech speech = TtsHolder.tts;
                if (speech != null) {
                    speech.stop();
                    TtsHolder.tts.shutdown();
                }
                TextToSpeech serviceSpeech = TtsHolder.tts;
                if (serviceSpeech != null) {
                    serviceSpeech.stop();
                    TtsHolder.tts.shutdown();
                }
                ((LottieAnimationView) activity.btnBack.getValue()).playAnimation();
                Main_E6.exitToHome(activity);
                return;
            }
        }
    }
}
