/*
 * Serves seven lesson screens, Main_E2 to Main_E8, with one listener class chosen by index.
 * Indexes 0 to 5 map to Main_E2 to Main_E7, and any other value maps to Main_E8. At start it
 * passes the screen, cast to its concrete type, to AppUtils.prepareActivity. At the end it hides
 * the screen's main progress animation, its count animation and two text views. Cancel and repeat
 * only check the animator for null. Every branch casts activity to the class its index picks, so a
 * wrong pairing throws ClassCastException.
 */
package app.lesson;

import android.view.View;
import util.AppUtils;
import android.animation.Animator;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E2.Main_E2;
import com.pelrirex.E3.Main_E3;
import com.pelrirex.E4.Main_E4;
import com.pelrirex.E5.Main_E5;
import com.pelrirex.E6.Main_E6;
import com.pelrirex.E7.Main_E7;
import com.pelrirex.E8.Main_E8;

import dispatch.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

// Hides the progress animation and its labels of the lesson activity selected by index once it ends.
public final class ActivityAnimatorListener implements Animator.AnimatorListener {
    /**
     * 0 to 5 select Main_E2 to Main_E7; every other value, negatives included, selects Main_E8.
     */
    public final int index;
    /**
     * Must be an instance of the screen class that index selects, or the cast in each callback
     * throws.
     */
    public final BaseActivity activity;

    public ActivityAnimatorListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.index;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            // Index 0 is Main_E2; the views are hidden with GONE, so they also give up their
            // layout space.
            case 0: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                Main_E2 screen = (Main_E2) baseActivity;
                screen.getProgressmanLottie().setVisibility(View.GONE);
                // getValue supplies the view; the null check throws before the cast if it is null.
                Object countLottie = screen.progressCountLottie.getValue();
                Intrinsics.checkNotNullExpressionValue(countLottie, "<get-progresscount_lottie>(...)");
                ((LottieAnimationView) countLottie).setVisibility(View.GONE);
                Object astadText = screen.tvAstad.getValue();
                Intrinsics.checkNotNullExpressionValue(astadText, "<get-tv_astad>(...)");
                ((TextView) astadText).setVisibility(View.GONE);
                Object adrssText = screen.tvAdrss.getValue();
                Intrinsics.checkNotNullExpressionValue(adrssText, "<get-tv_adrss>(...)");
                ((TextView) adrssText).setVisibility(View.GONE);
                return;
            }
            // Index 1 repeats the same four hides on Main_E3.
            case 1: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                Main_E3 screen = (Main_E3) baseActivity;
                screen.getProgressmanLottie().setVisibility(View.GONE);
                Object countLottie = screen.progressCountLottie.getValue();
                Intrinsics.checkNotNullExpressionValue(countLottie, "<get-progresscount_lottie>(...)");
                ((LottieAnimationView) countLottie).setVisibility(View.GONE);
                Object astadText = screen.tvAstad.getValue();
                Intrinsics.checkNotNullExpressionValue(astadText, "<get-tv_astad>(...)");
                ((TextView) astadText).setVisibility(View.GONE);
                Object adrssText = screen.tvAdrss.getValue();
                Intrinsics.checkNotNullExpressionValue(adrssText, "<get-tv_adrss>(...)");
                ((TextView) adrssText).setVisibility(View.GONE);
                return;
            }
            // Main_E4 exposes its main animation through getProgressLottie rather than
            // getProgressmanLottie.
            case 2: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                Main_E4 screen = (Main_E4) baseActivity;
                screen.getProgressLottie().setVisibility(View.GONE);
                Object countLottie = screen.progressCountLottie.getValue();
                Intrinsics.checkNotNullExpressionValue(countLottie, "<get-progresscount_lottie>(...)");
                ((LottieAnimationView) countLottie).setVisibility(View.GONE);
                Object astadText = screen.tvAstad.getValue();
                Intrinsics.checkNotNullExpressionValue(astadText, "<get-tv_astad>(...)");
                ((TextView) astadText).setVisibility(View.GONE);
                Object adrssText = screen.tvAdrss.getValue();
                Intrinsics.checkNotNullExpressionValue(adrssText, "<get-tv_adrss>(...)");
                ((TextView) adrssText).setVisibility(View.GONE);
                return;
            }
            // Index 3 does the same on Main_E5.
            case 3: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                Main_E5 screen = (Main_E5) baseActivity;
                screen.getProgressmanLottie().setVisibility(View.GONE);
                Object countLottie = screen.progressCountLottie.getValue();
                Intrinsics.checkNotNullExpressionValue(countLottie, "<get-progresscount_lottie>(...)");
                ((LottieAnimationView) countLottie).setVisibility(View.GONE);
                Object astadText = screen.tvAstad.getValue();
                Intrinsics.checkNotNullExpressionValue(astadText, "<get-tv_astad>(...)");
                ((TextView) astadText).setVisibility(View.GONE);
                Object adrssText = screen.tvAdrss.getValue();
                Intrinsics.checkNotNullExpressionValue(adrssText, "<get-tv_adrss>(...)");
                ((TextView) adrssText).setVisibility(View.GONE);
                return;
            }
            // Main_E6 exposes its main animation through getProgressManLottie, with a capital M.
            case 4: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                Main_E6 screen = (Main_E6) baseActivity;
                screen.getProgressManLottie().setVisibility(View.GONE);
                Object countLottie = screen.progressCountLottie.getValue();
                Intrinsics.checkNotNullExpressionValue(countLottie, "<get-progresscount_lottie>(...)");
                ((LottieAnimationView) countLottie).setVisibility(View.GONE);
                Object astadText = screen.tvAstad.getValue();
                Intrinsics.checkNotNullExpressionValue(astadText, "<get-tv_astad>(...)");
                ((TextView) astadText).setVisibility(View.GONE);
                Object adrssText = screen.tvAdrss.getValue();
                Intrinsics.checkNotNullExpressionValue(adrssText, "<get-tv_adrss>(...)");
                ((TextView) adrssText).setVisibility(View.GONE);
                return;
            }
            // Index 5 does the same on Main_E7.
            case 5: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                Main_E7 screen = (Main_E7) baseActivity;
                screen.getProgressmanLottie().setVisibility(View.GONE);
                Object countLottie = screen.progressCountLottie.getValue();
                Intrinsics.checkNotNullExpressionValue(countLottie, "<get-progresscount_lottie>(...)");
                ((LottieAnimationView) countLottie).setVisibility(View.GONE);
                Object astadText = screen.tvAstad.getValue();
                Intrinsics.checkNotNullExpressionValue(astadText, "<get-tv_astad>(...)");
                ((TextView) astadText).setVisibility(View.GONE);
                Object adrssText = screen.tvAdrss.getValue();
                Intrinsics.checkNotNullExpressionValue(adrssText, "<get-tv_adrss>(...)");
                ((TextView) adrssText).setVisibility(View.GONE);
                return;
            }
            // Any index outside 0 to 5 ends up here and casts to Main_E8.
            default: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                Main_E8 screen = (Main_E8) baseActivity;
                screen.getProgressmanLottie().setVisibility(View.GONE);
                Object countLottie = screen.progressCountLottie.getValue();
                Intrinsics.checkNotNullExpressionValue(countLottie, "<get-progresscount_lottie>(...)");
                ((LottieAnimationView) countLottie).setVisibility(View.GONE);
                Object astadText = screen.tvAstad.getValue();
                Intrinsics.checkNotNullExpressionValue(astadText, "<get-tv_astad>(...)");
                ((TextView) astadText).setVisibility(View.GONE);
                Object adrssText = screen.tvAdrss.getValue();
                Intrinsics.checkNotNullExpressionValue(adrssText, "<get-tv_adrss>(...)");
                ((TextView) adrssText).setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.index;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                AppUtils.prepareActivity((Main_E2) baseActivity);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                AppUtils.prepareActivity((Main_E3) baseActivity);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                AppUtils.prepareActivity((Main_E4) baseActivity);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                AppUtils.prepareActivity((Main_E5) baseActivity);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(animator, "animation");
                AppUtils.prepareActivity((Main_E6) baseActivity);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(animator, "animation");
                AppUtils.prepareActivity((Main_E7) baseActivity);
                return;
            // Indexes outside 0 to 5 go to Main_E8, as in onAnimationEnd.
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                AppUtils.prepareActivity((Main_E8) baseActivity);
                return;
        }
    }
}
