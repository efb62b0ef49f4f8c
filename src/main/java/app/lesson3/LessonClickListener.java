/*
 * Handles clicks on the lesson screen, with mode choosing between two sequences that act on the
 * shared Main_E4 activity. Mode 0 shows and plays the progress animations and the Let's go sound,
 * pulses the next button, zeroes and saves the two score counters, and counts the click toward ad
 * display. It also schedules LessonRunnable mode 1 to advance the list 2.5 s later, and opens
 * Finshh_E4 once the last word is reached. Any other mode stops and shuts down the shared
 * text-to-speech engine and returns home.
 */
package app.lesson3;

import android.content.res.Configuration;
import app.util.ViewUtils;
import util.AppUtils;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E4.Finshh_E4;
import com.pelrirex.E4.Main_E4;

import animation.AnimationController;
import app.lesson.ActivityAnimatorListener;
import media.PlayerHolder;
import speech.TtsHolder;
import kotlin.Lazy;
import com.pelrirex.R;


public final class LessonClickListener implements View.OnClickListener {

    public final int mode;
    public final Main_E4 activity;

    public LessonClickListener(Main_E4 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Main_E4 activity = this.activity;
        switch (mode) {
            case 0: {
                if (view != null) {
                    // Skipped when the click arrives with a null view; otherwise the task is
                    // posted on the clicked view 400 ms later.
                    view.postDelayed(ViewUtils.delayedTask(view, false, view, 13), 400L);
                }
                activity.getProgressLottie().setVisibility(View.VISIBLE);
                Lazy progressCountLottie = activity.progressCountLottie;
                ((LottieAnimationView) progressCountLottie.getValue()).setVisibility(View.VISIBLE);
                Lazy teacherText = activity.tvAstad;
                ((TextView) teacherText.getValue()).setVisibility(View.VISIBLE);
                ((TextView) activity.tvAdrss.getValue()).setVisibility(View.VISIBLE);
                activity.getProgressLottie().playAnimation();
                ((LottieAnimationView) progressCountLottie.getValue()).playAnimation();
                ((TextView) teacherText.getValue()).setText("Let's go");
                PlayerHolder.playSound(activity, R.raw.lets_go);
                activity.getProgressLottie().addAnimatorListener(new ActivityAnimatorListener(activity, 2));
                TextView nextButton = (TextView) activity.btnNext.getValue();
                // The pulse scales btnNext from 1.0 to 1.1 and back on both axes at once;
                // assigning it to the activity's shared controller replaces any set held there
                // before start.
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(nextButton, "scaleY", new float[]{1.0F, 1.1F, 1.0F});
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(nextButton, "scaleX", new float[]{1.0F, 1.1F, 1.0F});
                set.playTogether(scaleY, scaleX);
                AnimationController controller = activity.animController;
                controller.animatorSet = set;
                controller.start();
                ((ConstraintLayout) activity.conNext.getValue()).setVisibility(View.GONE);
                // Both counters are zeroed and saved as "F_En4" and "T_En4" before prepareActivity
                // runs.
                AppUtils.falseFlagEn4 = 0;
                AppUtils.trueFlagEn4 = 0;
                activity.getEditor().putInt("F_En4", AppUtils.falseFlagEn4);
                activity.getEditor().putInt("T_En4", AppUtils.trueFlagEn4);
                activity.getEditor().apply();
                AppUtils.prepareActivity(activity);
                // clickCount is static, so it keeps counting beyond this screen. The second click
                // shows an interstitial, and the tenth shows a rewarded ad and resets the count to
                // 0, so in each cycle of ten the interstitial comes on click 2 and the reward on
                // click 10.
                if (++AppUtils.clickCount == 2) {
                    AppUtils.showInterstitial(activity);
                }
                if (AppUtils.clickCount == 10) {
                    AppUtils.showRewardAd(activity);
                    AppUtils.clickCount = 0;
                }
                // The position has not advanced yet when the check below runs, since this runnable
                // fires 2.5 s later.
                new Handler(Looper.getMainLooper()).postDelayed(new LessonRunnable(activity, 1), 2500L);
                // The last word was reached: open the finish screen.
                if (activity.currentPosition >= WordLists.wordList.size() - 1) {
                    Intent intent = new Intent(activity, Finshh_E4.class);
                    // stopSpeech runs before the finish screen starts. finish() does not end this
                    // method, so the orientation step below still runs.
                    PlayerHolder.stopSpeech();
                    activity.startActivity(intent);
                    activity.finish();
                }
                int orientation = activity.getResources().getConfiguration().orientation;
                // 1 is Configuration.ORIENTATION_PORTRAIT. In landscape, lockPortrait is skipped.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    AppUtils.lockPortrait(activity);
                }
                return;
            }
            default: {
                // Each block rereads TtsHolder.tts, so the null check guards the engine currently
                // held there.
                TextToSpeech tts = TtsHolder.tts;
                if (tts != null) {
                    tts.stop();
                    TtsHolder.tts.shutdown();
                }
                TextToSpeech speech = TtsHolder.tts;
                if (speech != null) {
                    speech.stop();
                    TtsHolder.tts.shutdown();
                }
                ((LottieAnimationView) activity.btnBack.getValue()).playAnimation();
                // navigateHome is called right after the back animation starts, without waiting
                // for it to end.
                Main_E4.navigateHome(activity);
                return;
            }
        }
    }
}
