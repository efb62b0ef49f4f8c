/*
 * Handles clicks on the Main_E2 screen. Action 0 runs the next-item flow. It reveals and starts
 * the progress animations and texts, plays lets_go, and pulses btnNext through the activity's
 * shared AnimationController. It then hides the conNext panel, zeroes and saves the two answer
 * counters, counts the click for ads, and posts MainScreenTask action 1 to advance the list. If
 * savedIndex is already at the last word, it also stops speech and replaces the screen with
 * Finshh_E2. Any other action only calls Main_E2.goHome.
 */
package app.lesson;

import android.content.res.Configuration;
import com.pelrirex.R;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import media.PlayerHolder;
import util.AppUtils;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E2.Finshh_E2;
import com.pelrirex.E2.Main_E2;

import animation.AnimationController;
import kotlin.Lazy;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final Main_E2 activity;
    public MainClickListener(Main_E2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Main_E2 activity = this.activity;
        switch (i) {
            case 0:
                int dateInit = Main_E2.dateInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // view is used only for the 400 ms delayed task; the rest of this arm runs even
                // when it is null.
                if (view != null) {
                    view.postDelayed(ViewUtils.delayedTask(view, false, view, 7), 400);
                }     activity.getProgressmanLottie().setVisibility(View.VISIBLE);

                // Each Lazy builds its view on the first getValue(); checkNotNullExpressionValue
                // then throws, naming the getter, if the result is null.
                Lazy countLazy = activity.progressCountLottie;
                Object countValue = countLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(countValue, "<get-progresscount_lottie>(...)");
                final LottieAnimationView countLottie = (LottieAnimationView) countValue;
                countLottie.setVisibility(View.VISIBLE);

                Lazy astadLazy = activity.tvAstad;
                Object astadValue = astadLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(astadValue, "<get-tv_astad>(...)");
                final TextView astadText = (TextView) astadValue;
                astadText.setVisibility(View.VISIBLE);

                Lazy adrssLazy = activity.tvAdrss;
                Object adrssValue = adrssLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(adrssValue, "<get-tv_adrss>(...)");
                final TextView adrssText = (TextView) adrssValue;
                adrssText.setVisibility(View.VISIBLE);

                activity.getProgressmanLottie().playAnimation();
                countLottie.playAnimation();
                astadText.setText("Let's go");

                PlayerHolder.playSound(activity, R.raw.lets_go);

                // addAnimatorListener adds rather than replaces, so each click attaches one more
                // ActivityAnimatorListener to progressmanLottie.
                activity.getProgressmanLottie().addAnimatorListener(new ActivityAnimatorListener(activity, 0));



                // btnNext is resolved the same lazy way; the set built below is not started
                // directly but through the controller.
                Object nextValue = activity.btnNext.getValue();
                Intrinsics.checkNotNullExpressionValue(nextValue, "<get-btn_next>(...)");
                final TextView nextButton = (TextView) nextValue;
                final AnimatorSet animatorSet = new AnimatorSet();

                // Both axes go from 1 to 1.1 and back to 1, a 10% pulse; playTogether keeps X and
                // Y in step.
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(nextButton, "scaleY", 1f, 1.1f, 1f);
                Intrinsics.checkNotNullExpressionValue(scaleY, "ObjectAnimator.ofFloat(v\u2026, \"scaleY\", 1f, 1.1f, 1f)");
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(nextButton, "scaleX", 1f, 1.1f, 1f);
                Intrinsics.checkNotNullExpressionValue(scaleX, "ObjectAnimator.ofFloat(v\u2026, \"scaleX\", 1f, 1.1f, 1f)");
                animatorSet.playTogether(scaleY, scaleX);

                AnimationController animationController = activity.animationController;


                // getClass() dereferences the controller, so a null animationController throws
                // here before the set is assigned.
                animationController.getClass();
                animationController.animatorSet = animatorSet;
                animationController.start();

                Object nextPanel = activity.conNext.getValue();
                Intrinsics.checkNotNullExpressionValue(nextPanel, "<get-con_next>(...)");
                ((ConstraintLayout) nextPanel).setVisibility(View.GONE);

                AppUtils.falseFlagEn2 = 0;
                AppUtils.trueFlagEn2 = 0;
                // The puts read the static fields that were just zeroed, so 0 is stored under both
                // F_En2 and T_En2.
                activity.getEditor().putInt("F_En2", AppUtils.falseFlagEn2);
                activity.getEditor().putInt("T_En2", AppUtils.trueFlagEn2);
                activity.getEditor().apply();



                AppUtils.prepareActivity(activity);

                // AppUtils.clickCount counts clicks. showInterstitial runs at 2, and showRewardAd runs
                // at 10 and resets the count, so interstitials fall on clicks 2, 12, 22… and rewarded
                // ads on clicks 10, 20, 30….
                AppUtils.clickCount++;
                int count = AppUtils.clickCount;
                if (count == 2) {
                    AppUtils.showInterstitial(activity);
                }
                if (AppUtils.clickCount == 10) {
                    AppUtils.showRewardAd(activity);
                    AppUtils.clickCount = 0;
                }
                // The task runs on the main thread 2500 ms later; nothing in this arm cancels it
                // when the check below finishes the activity.
                new Handler(Looper.getMainLooper()).postDelayed(new MainScreenTask(activity, 1), 2500);


                // savedIndex has not been incremented yet at this point. With 20 words, position
                // 19 opens Finshh_E2.
                if (activity.savedIndex >= VocabularyLists.allWords.size() - 1) {
                    // Speech is stopped before Finshh_E2 starts, and finish() removes Main_E2, so
                    // going back does not return to it.
                    Intent intent = new Intent(
                            activity,
                            Finshh_E2.class
                    );
                    PlayerHolder.stopSpeech();
                    activity.startActivity(intent);

                    activity.finish();
                }



                // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, so lockPortrait is called only in
                // portrait.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    AppUtils.lockPortrait(activity);
                }





                break;

            default:
                int dateInitValue = Main_E2.dateInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reached for every action other than 0; none of the flow above runs.
                Main_E2.goHome(activity);



                break;


        }



    }}
