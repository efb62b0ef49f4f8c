/*
 * Handles clicks for one lesson screen, choosing its work by the id given at construction. Id 0
 * advances the lesson: it shows and plays the progress animations, plays a sound, pulses the next
 * button and resets and saves the two counters. It also counts clicks toward ads, schedules a
 * follow-up task and opens the finish screen after the last word. Any other id stops speech and
 * returns home.
 */
package app.ui;

import com.pelrirex.R;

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
import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E8.Finshh_E8;
import com.pelrirex.E8.Main_E8;
import app.lesson.ActivityAnimatorListener;


public final class LessonClickListener implements View.OnClickListener {

    public final int id;
    public final Main_E8 activity;

    public LessonClickListener(Main_E8 activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Id 0 runs the advance flow and every other value runs the go-home flow.
        int id = this.id;
        Main_E8 activity = this.activity;

        switch (id) {
            case 0: {
                if (v != null) {
                    // The delayed task is posted on the clicked view 400 ms later and is skipped
                    // when the view is null.
                    v.postDelayed(ViewUtils.delayedTask(v, false, v, 25), 400L);
                }

                activity.getProgressmanLottie().setVisibility(View.VISIBLE);
                ((LottieAnimationView) activity.progressCountLottie.getValue()).setVisibility(View.VISIBLE);
                ((TextView) activity.tvAstad.getValue()).setVisibility(View.VISIBLE);
                ((TextView) activity.tvAdrss.getValue()).setVisibility(View.VISIBLE);

                activity.getProgressmanLottie().playAnimation();
                ((LottieAnimationView) activity.progressCountLottie.getValue()).playAnimation();
                ((TextView) activity.tvAstad.getValue()).setText("Let's go");

                PlayerHolder.playSound(activity, R.raw.lets_go);
                activity.getProgressmanLottie().addAnimatorListener(new ActivityAnimatorListener(activity, 6));
                TextView btnNext = (TextView) activity.btnNext.getValue();

                AnimatorSet animatorSet = new AnimatorSet();
                // Both axes scale from 1 to 1.1 and back to 1 together, so the button pulses and
                // ends at its original size.
                ObjectAnimator sy = ObjectAnimator.ofFloat(btnNext, "scaleY", 1f, 1.1f, 1f);
                ObjectAnimator sx = ObjectAnimator.ofFloat(btnNext, "scaleX", 1f, 1.1f, 1f);
                animatorSet.playTogether(sy, sx);

                AnimationController animHelper = activity.animHelper;
                // The set is stored on the shared controller before start is called, so start runs
                // this pulse.
                animHelper.animatorSet = animatorSet;
                animHelper.start();

                ((ConstraintLayout) activity.conNext.getValue()).setVisibility(View.GONE);

                // Both counters are zeroed and persisted under "F_En8" and "T_En8" before prepareActivity runs.
                AppUtils.falseFlagEn8 = 0;
                AppUtils.trueFlagEn8 = 0;
                activity.getEditor().putInt("F_En8", AppUtils.falseFlagEn8);
                activity.getEditor().putInt("T_En8", AppUtils.trueFlagEn8);
                activity.getEditor().apply();
                AppUtils.prepareActivity(activity);

                // clickCount is static and shared by all listeners. Clicks 1 to 10 show an
                // interstitial on the 2nd and a reward ad on the 10th. The count then resets to 0,
                // so the cycle repeats.
                AppUtils.clickCount++;
                if (AppUtils.clickCount == 2) {
                    AppUtils.showInterstitial(activity);
                }
                if (AppUtils.clickCount == 10) {
                    AppUtils.showRewardAd(activity);
                    AppUtils.clickCount = 0;
                }

                // MainScreenTask runs on the main thread 2.5 s later, even when the finish screen
                // opens below.
                new Handler(Looper.getMainLooper()).postDelayed(new MainScreenTask(activity, 1), 2500L);

                // With 20 entries in letterSetA, a wordIndex of 19 or more stops speech, opens
                // Finshh_E8 and closes this screen.
                if (activity.wordIndex >= AnimationTables.letterSetA.size() - 1) {
                    Intent intent = new Intent(activity, Finshh_E8.class);
                    PlayerHolder.stopSpeech();
                    activity.startActivity(intent);
                    activity.finish();
                }

                // Portrait is locked only when the screen is already portrait, and landscape is
                // left as it is.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    AppUtils.lockPortrait(activity);
                }
                return;
            }
            default: {
                // Speech is stopped and shut down before leaving, and a null tts skips this.
                TextToSpeech tts = TtsHolder.tts;
                if (tts != null) {
                    tts.stop();
                    TextToSpeech tts2 = TtsHolder.tts;
                    tts2.shutdown();
                }
                TextToSpeech speech = TtsHolder.tts;
                if (speech != null) {
                    speech.stop();
                    TextToSpeech speech2 = TtsHolder.tts;
                    speech2.shutdown();
                }
                ((LottieAnimationView) activity.btnBack.getValue()).playAnimation();
                // goHome runs right after the back button animation starts, without waiting for it
                // to end.
                Main_E8.goHome(activity);
                return;
            }
        }
    }
}
