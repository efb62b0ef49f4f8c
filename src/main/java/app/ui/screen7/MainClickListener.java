/*
 * Click handler for Main_E7 with two behaviours chosen by actionIndex. Index 0 runs a round's
 * advance step, and any other index stops text-to-speech and goes home. The advance step shows and
 * plays the progress animations, pulses btnNext, zeroes and stores two static flags and counts
 * clicks for ads. It then posts MainTask to move to the next word and opens Finshh_E7 at the last
 * word. Views come from the activity's Lazy fields and are resolved on their first getValue call.
 */
package app.ui.screen7;

import android.content.res.Configuration;
import com.pelrirex.R;

import animation.AnimationController;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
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
import com.pelrirex.E7.Finshh_E7;
import com.pelrirex.E7.Main_E7;
import kotlin.Lazy;






public final class MainClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final Main_E7 activity;

    public MainClickListener(Main_E7 activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionIndex;
        Main_E7 activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (view != null) {
                    // When the clicked view is not null, ViewUtils.delayedTask(view, false, view,
                    // 22) is posted on it to run 400 ms later.
                    view.postDelayed(ViewUtils.delayedTask(view, false, view, 22), 400L);
                }
                activity.getProgressmanLottie().setVisibility(View.VISIBLE);
                Lazy progressCount = activity.progressCountLottie;
                // progressCount is read twice, once to show the view and once to play it. Being
                // Lazy, both reads return the same view.
                Object countLottie = progressCount.getValue();
                Intrinsics.checkNotNullExpressionValue(countLottie, "<get-progresscount_lottie>(...)");
                ((LottieAnimationView) countLottie).setVisibility(View.VISIBLE);
                Object astadText = activity.tvAstad.getValue();
                Intrinsics.checkNotNullExpressionValue(astadText, "<get-tv_astad>(...)");
                ((TextView) astadText).setVisibility(View.VISIBLE);
                Object adrssText = activity.tvAdrss.getValue();
                Intrinsics.checkNotNullExpressionValue(adrssText, "<get-tv_adrss>(...)");
                ((TextView) adrssText).setVisibility(View.VISIBLE);
                activity.getProgressmanLottie().playAnimation();
                Object countLottie2 = progressCount.getValue();
                Intrinsics.checkNotNullExpressionValue(countLottie2, "<get-progresscount_lottie>(...)");
                ((LottieAnimationView) countLottie2).playAnimation();
                Object astadText2 = activity.tvAstad.getValue();
                Intrinsics.checkNotNullExpressionValue(astadText2, "<get-tv_astad>(...)");
                ((TextView) astadText2).setText("Let's go");
                PlayerHolder.playSound(activity, R.raw.lets_go);
                // A new ActivityAnimatorListener with index 5 is added to the progressman
                // animation on every click of this branch.
                activity.getProgressmanLottie().addAnimatorListener(new ActivityAnimatorListener(activity, 5));
                Object btnNextValue = activity.btnNext.getValue();
                Intrinsics.checkNotNullExpressionValue(btnNextValue, "<get-btn_next>(...)");
                TextView btnNext = (TextView) btnNextValue;
                AnimatorSet animatorSet = new AnimatorSet();
                // btnNext is scaled from 1 to 1.1 and back on both axes at once. The set is handed
                // to the shared animHelper, which replaces any set it was holding.
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(btnNext, "scaleY", 1.0f, 1.1f, 1.0f);
                Intrinsics.checkNotNullExpressionValue(scaleY, "ObjectAnimator.ofFloat(v\u2026, \"scaleY\", 1f, 1.1f, 1f)");
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(btnNext, "scaleX", 1.0f, 1.1f, 1.0f);
                Intrinsics.checkNotNullExpressionValue(scaleX, "ObjectAnimator.ofFloat(v\u2026, \"scaleX\", 1f, 1.1f, 1f)");
                animatorSet.playTogether(scaleY, scaleX);
                AnimationController animationController = activity.animHelper;
                animationController.getClass();
                animationController.animatorSet = animatorSet;
                animationController.start();
                Object conNextValue = activity.conNext.getValue();
                Intrinsics.checkNotNullExpressionValue(conNextValue, "<get-con_next>(...)");
                ((ConstraintLayout) conNextValue).setVisibility(View.GONE);
                // Both static flags are zeroed and written under F_En7 and T_En7 through
                // getEditor(), and apply() then saves them in the background.
                AppUtils.falseFlagEn7 = 0;
                AppUtils.trueFlagEn7 = 0;
                activity.getEditor().putInt("F_En7", AppUtils.falseFlagEn7);
                activity.getEditor().putInt("T_En7", AppUtils.trueFlagEn7);
                activity.getEditor().apply();
                AppUtils.prepareActivity(activity);
                // clickCount is a static counter. At 2 it shows an interstitial, and at 10 it
                // shows a reward ad and resets to 0, so the cycle repeats every 10 clicks. For
                // example, clicks 2, 12 and 22 show interstitials and clicks 10 and 20 show reward
                // ads.
                AppUtils.clickCount++;
                if (AppUtils.clickCount == 2) {
                    AppUtils.showInterstitial(activity);
                }
                if (AppUtils.clickCount == 10) {
                    AppUtils.showRewardAd(activity);
                    AppUtils.clickCount = 0;
                }
                // Advances wordIndex 2.5 s later. The check below still sees the old value, so the
                // finish screen opens once the current index is 23 or more.
                new Handler(Looper.getMainLooper()).postDelayed(new MainTask(activity, 1), 2500L);
                if (activity.wordIndex >= LetterTables.letterSetA.size() - 1) {
                    Intent intent = new Intent(activity, Finshh_E7.class);
                    // Speech is stopped before Finshh_E7 is started and this activity is finished.
                    PlayerHolder.stopSpeech();
                    activity.startActivity(intent);
                    activity.finish();
                }
                // Only portrait triggers lockPortrait, and both paths return at once.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    AppUtils.lockPortrait(activity);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // TtsHolder.tts is stopped and shut down when present, before the back animation
                // plays and returnHome runs.
                TextToSpeech textToSpeech = TtsHolder.tts;
                if (textToSpeech != null) {
                    textToSpeech.stop();
                    TextToSpeech textToSpeech2 = TtsHolder.tts;
                    Intrinsics.checkNotNull(textToSpeech2);
                    textToSpeech2.shutdown();
                }
                TextToSpeech textToSpeech3 = TtsHolder.tts;
                if (textToSpeech3 != null) {
                    textToSpeech3.stop();
                    TextToSpeech textToSpeech4 = TtsHolder.tts;
                    Intrinsics.checkNotNull(textToSpeech4);
                    textToSpeech4.shutdown();
                }
                Object btnBackValue = activity.btnBack.getValue();
                Intrinsics.checkNotNullExpressionValue(btnBackValue, "<get-btn_back>(...)");
                ((LottieAnimationView) btnBackValue).playAnimation();
                // returnHome is a static method on Main_E7 that takes this activity;
                // MainViewLookup index 7 calls it too.
                Main_E7.returnHome(activity);
                return;
        }
    }
}
