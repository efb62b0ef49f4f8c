/*
 * Click handler for Main_E5 with two modes. Mode 0 reveals and plays the progress animations, says
 * "Let's go", pulses the next button, hides con_next, zeroes both saved En5 scores, counts the
 * click for ads, and posts MainActionRunnable id 1 to advance the list after 2500 ms; at the end
 * of the list it opens the finish screen instead. Any other mode shuts down the shared
 * TextToSpeech, plays the back animation and opens home.
 */
package app.lesson4;

import android.content.res.Configuration;
import animation.AnimationController;
import app.util.ViewUtils;
import media.PlayerHolder;
import speech.TtsHolder;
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

import app.lesson.ActivityAnimatorListener;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E5.Finshh_E5;
import com.pelrirex.E5.Main_E5;






import kotlin.jvm.internal.Intrinsics;
import com.pelrirex.R;

public final class MainClickListener implements View.OnClickListener {
    /**
     * 0 selects the next-step path; every other value selects the back path.
     */
    public final int mode;
    public final Main_E5 activity;

    public MainClickListener(Main_E5 main_E5, int n) {
        this.mode = n;
        this.activity = main_E5;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default:
                Main_E5 owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                TextToSpeech textToSpeech2 = TtsHolder.tts;
                if (textToSpeech2 != null) {
                    textToSpeech2.stop();
                    TextToSpeech textToSpeech3 = TtsHolder.tts;
                    Intrinsics.checkNotNull(textToSpeech3);
                    textToSpeech3.shutdown();
                }
                // TtsHolder.tts is not set to null above, so a non-null engine gets stop and
                // shutdown a second time.
                TextToSpeech textToSpeech4 = TtsHolder.tts;
                if (textToSpeech4 != null) {
                    textToSpeech4.stop();
                    TextToSpeech textToSpeech5 = TtsHolder.tts;
                    Intrinsics.checkNotNull(textToSpeech5);
                    textToSpeech5.shutdown();
                }
                // getValue resolves the lazily held view; the non-null check throws if it is
                // missing.
                Object backButton = owner.btnBack.getValue();
                Intrinsics.checkNotNullExpressionValue(backButton, "<get-btn_back>(...)");
                ((LottieAnimationView) backButton).playAnimation();

                Main_E5.openHome(owner);
                break;
            case 0:
                Main_E5 lesson = this.activity;
                Intrinsics.checkNotNullParameter(lesson, "this$0");
                if (view != null) {
                    // Schedules a task built by ViewUtils on the clicked view 400 ms later; a null
                    // view skips it.
                    view.postDelayed(ViewUtils.delayedTask(view, false, view, 16), 400L);
                }
                // Views are made visible before their animations start below, so the animations
                // play on screen.
                lesson.getProgressmanLottie().setVisibility(View.VISIBLE);
                Object countLottie = lesson.progressCountLottie.getValue();
                Intrinsics.checkNotNullExpressionValue(countLottie, "<get-progresscount_lottie>(...)");
                ((LottieAnimationView) countLottie).setVisibility(View.VISIBLE);
                Object astadText = lesson.tvAstad.getValue();
                Intrinsics.checkNotNullExpressionValue(astadText, "<get-tv_astad>(...)");
                ((TextView) astadText).setVisibility(View.VISIBLE);
                Object adrssText = lesson.tvAdrss.getValue();
                Intrinsics.checkNotNullExpressionValue(adrssText, "<get-tv_adrss>(...)");
                ((TextView) adrssText).setVisibility(View.VISIBLE);
                lesson.getProgressmanLottie().playAnimation();
                Object countLottieToPlay = lesson.progressCountLottie.getValue();
                Intrinsics.checkNotNullExpressionValue(countLottieToPlay, "<get-progresscount_lottie>(...)");
                ((LottieAnimationView) countLottieToPlay).playAnimation();
                Object astadTextToSet = lesson.tvAstad.getValue();
                Intrinsics.checkNotNullExpressionValue(astadTextToSet, "<get-tv_astad>(...)");
                ((TextView) astadTextToSet).setText("Let's go");
                PlayerHolder.playSound(lesson, R.raw.lets_go);
                // Each click adds one more listener; none is removed here, so listeners add up
                // across clicks.
                lesson.getProgressmanLottie().addAnimatorListener(new ActivityAnimatorListener(lesson, 3));
                Object nextButtonView = lesson.btnNext.getValue();
                Intrinsics.checkNotNullExpressionValue(nextButtonView, "<get-btn_next>(...)");
                TextView nextButton = (TextView) nextButtonView;
                AnimatorSet animatorSet = new AnimatorSet();
                // Scales 1 → 1.1 → 1 on both axes together, a 10% pulse that ends at normal size.
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(nextButton, "scaleY", 1f, 1.1f, 1f);
                Intrinsics.checkNotNullExpressionValue(scaleY, "ObjectAnimator.ofFloat(v\u2026, \"scaleY\", 1f, 1.1f, 1f)");
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(nextButton, "scaleX", 1f, 1.1f, 1f);
                Intrinsics.checkNotNullExpressionValue(scaleX, "ObjectAnimator.ofFloat(v\u2026, \"scaleX\", 1f, 1.1f, 1f)");
                animatorSet.playTogether(scaleY, scaleX);
                AnimationController animationController = lesson.animController;
                // getClass() only forces a null check on animController before its set is
                // replaced.
                animationController.getClass();
                // The shared animController set is replaced before start.
                animationController.animatorSet = animatorSet;
                animationController.start();
                Object conNextView = lesson.conNext.getValue();
                Intrinsics.checkNotNullExpressionValue(conNextView, "<get-con_next>(...)");
                ((ConstraintLayout) conNextView).setVisibility(View.GONE);
                // Both counters go to 0 in memory and in preferences under F_En5 and T_En5,
                // written with one apply.
                AppUtils.falseFlagEn5 = 0;
                AppUtils.trueFlagEn5 = 0;
                lesson.getEditor().putInt("F_En5", AppUtils.falseFlagEn5);
                lesson.getEditor().putInt("T_En5", AppUtils.trueFlagEn5);
                lesson.getEditor().apply();
                AppUtils.prepareActivity(lesson);
                // click counter: actions at the 2nd and the 10th click, then it starts over
                AppUtils.clickCount++;
                if (AppUtils.clickCount == 2) {
                    AppUtils.showInterstitial(lesson);
                }
                // After the reset the count starts again from 0, so the interstitial shows next on
                // the 12th click overall and the reward ad on the 20th.
                if (AppUtils.clickCount == 10) {
                    AppUtils.showRewardAd(lesson);
                    AppUtils.clickCount = 0;
                }
                // Posted before the end check below, so it is queued even when the activity then
                // finishes.
                new Handler(Looper.getMainLooper()).postDelayed(new MainActionRunnable(lesson, 1), 2500L);
                // firstLetters has 51 entries, so a currentPosition of 50 or more opens the finish screen
                // and ends this activity.
                if (lesson.currentPosition >= LessonConstants.firstLetters.size() - 1) {
                    Intent finishIntent = new Intent(lesson, Finshh_E5.class);
                    // Speech is stopped before the finish screen starts so it does not carry over.
                    PlayerHolder.stopSpeech();
                    lesson.startActivity(finishIntent);
                    lesson.finish();
                }
                int i = lesson.getResources().getConfiguration().orientation;
                if (lesson.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Locks portrait only when the screen is already portrait; landscape is left
                    // as it is.
                    AppUtils.lockPortrait(lesson);
                }
                break;
        }
    }
}
