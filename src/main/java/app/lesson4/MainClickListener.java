package app.lesson4;

import com.pelrirex.R;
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

/**
 * Click handler for Main_E5. mode 0 advances the lesson; any other mode stops speech and goes
 * home.
 */
public final class MainClickListener implements View.OnClickListener {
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

                // Each of the two speech engines is stopped and shut down only if it exists.
                TextToSpeech textToSpeech2 = TtsHolder.tts;
                if (textToSpeech2 != null) {
                    textToSpeech2.stop();
                    TextToSpeech textToSpeech3 = TtsHolder.tts;
                    Intrinsics.checkNotNull(textToSpeech3);
                    textToSpeech3.shutdown();
                }
                TextToSpeech textToSpeech4 = TtsHolder.tts;
                if (textToSpeech4 != null) {
                    textToSpeech4.stop();
                    TextToSpeech textToSpeech5 = TtsHolder.tts;
                    Intrinsics.checkNotNull(textToSpeech5);
                    textToSpeech5.shutdown();
                }
                Object viewA = owner.btnBack.getValue();
                Intrinsics.checkNotNullExpressionValue(viewA, "<get-btn_back>(...)");
                ((LottieAnimationView) viewA).playAnimation();

                // openHome runs right after the back animation starts, not after it ends.
                Main_E5.openHome(owner);
                break;
            case 0:
                Main_E5 owner_4 = this.activity;
                Intrinsics.checkNotNullParameter(owner_4, "this$0");
                if (view != null) {
                    // The restore task runs 400 ms later on the clicked view; it is skipped when
                    // view is null.
                    view.postDelayed(ViewUtils.delayedTask(view, false, view, 16), 400L);
                }
                owner_4.getProgressmanLottie().setVisibility(View.VISIBLE);
                Object viewC = owner_4.progressCountLottie.getValue();
                Intrinsics.checkNotNullExpressionValue(viewC, "<get-progresscount_lottie>(...)");
                ((LottieAnimationView) viewC).setVisibility(View.VISIBLE);
                Object viewD = owner_4.tvAstad.getValue();
                Intrinsics.checkNotNullExpressionValue(viewD, "<get-tv_astad>(...)");
                ((TextView) viewD).setVisibility(View.VISIBLE);
                Object viewE = owner_4.tvAdrss.getValue();
                Intrinsics.checkNotNullExpressionValue(viewE, "<get-tv_adrss>(...)");
                ((TextView) viewE).setVisibility(View.VISIBLE);
                owner_4.getProgressmanLottie().playAnimation();
                Object viewC_2 = owner_4.progressCountLottie.getValue();
                Intrinsics.checkNotNullExpressionValue(viewC_2, "<get-progresscount_lottie>(...)");
                ((LottieAnimationView) viewC_2).playAnimation();
                Object viewD_2 = owner_4.tvAstad.getValue();
                Intrinsics.checkNotNullExpressionValue(viewD_2, "<get-tv_astad>(...)");
                ((TextView) viewD_2).setText("Let's go");
                PlayerHolder.playSound(owner_4, R.raw.lets_go);
                owner_4.getProgressmanLottie().addAnimatorListener(new ActivityAnimatorListener(owner_4, 3));
                Object viewH = owner_4.btnNext.getValue();
                Intrinsics.checkNotNullExpressionValue(viewH, "<get-btn_next>(...)");
                TextView textView_2 = (TextView) viewH;
                AnimatorSet animatorSet = new AnimatorSet();
                // Both axes go 1 → 1.1 → 1 together, a 10% pulse that ends at the original size.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(textView_2, "scaleY", 1f, 1.1f, 1f);
                Intrinsics.checkNotNullExpressionValue(objectAnimator, "ObjectAnimator.ofFloat(v\u2026, \"scaleY\", 1f, 1.1f, 1f)");
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(textView_2, "scaleX", 1f, 1.1f, 1f);
                Intrinsics.checkNotNullExpressionValue(objectAnimator2, "ObjectAnimator.ofFloat(v\u2026, \"scaleX\", 1f, 1.1f, 1f)");
                animatorSet.playTogether(objectAnimator, objectAnimator2);
                AnimationController animationController = owner_4.animController;
                animationController.getClass();
                // The shared animController set is replaced before start.
                animationController.animatorSet = animatorSet;
                animationController.start();
                Object viewI = owner_4.conNext.getValue();
                Intrinsics.checkNotNullExpressionValue(viewI, "<get-con_next>(...)");
                ((ConstraintLayout) viewI).setVisibility(View.GONE);
                // Both counters are zeroed before they are stored, so "F_En5" and "T_En5" are
                // written as 0 on each click.
                AppUtils.falseFlagEn5 = 0;
                AppUtils.trueFlagEn5 = 0;
                owner_4.getEditor().putInt("F_En5", AppUtils.falseFlagEn5);
                owner_4.getEditor().putInt("T_En5", AppUtils.trueFlagEn5);
                owner_4.getEditor().apply();
                AppUtils.prepareActivity(owner_4);
                // click counter: actions at the 2nd and the 10th click, then it starts over
                AppUtils.clickCount++;
                if (AppUtils.clickCount == 2) {
                    AppUtils.showInterstitial(owner_4);
                }
                if (AppUtils.clickCount == 10) {
                    AppUtils.showRewardAd(owner_4);
                    // The counter resets after 10, so the actions fire on overall clicks 2, 10,
                    // 12, 20, 22 and so on.
                    AppUtils.clickCount = 0;
                }
                // The advance runs 2.5 s later. The finish check below therefore sees the index
                // from before this click's increment.
                new Handler(Looper.getMainLooper()).postDelayed(new MainActionRunnable(owner_4, 1), 2500L);
                // firstLetters has 51 entries, so a currentPosition of 50 or more opens the finish screen
                // and ends this activity.
                if (owner_4.currentPosition >= LessonConstants.firstLetters.size() - 1) {
                    Intent mainIntent = new Intent(owner_4, Finshh_E5.class);
                    PlayerHolder.stopAll();
                    owner_4.startActivity(mainIntent);
                    owner_4.finish();
                }
                int i = owner_4.getResources().getConfiguration().orientation;
                // 1 is Configuration.ORIENTATION_PORTRAIT.
                if (owner_4.getResources().getConfiguration().orientation == 1) {
                    AppUtils.lockPortrait(owner_4);
                }
                break;
        }
    }
}
