package app.lesson4;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;



/**
 * RecyclerView holder for an English-learning lesson card.
 */
public final class LessonViewHolder extends RecyclerView.ViewHolder {
    /**
     * No field is set by the constructor; each one stays null until the binding code assigns it.
     */
    public LottieAnimationView Re_One;
    public LottieAnimationView LL1_se_com_Btn_0;
    public LottieAnimationView Remove_Btn;
    public TextView TV_After;
    public TextView TV_A0;
    public TextView TV_B0;
    public TextView TV_C0;
    public TextView TV_Number;
    public TextView TV_Label;
    public LinearLayout llMain;
    public LinearLayout linear_temp;

    public LessonViewHolder(View itemView) {
        super(itemView);
    }

    // TileAdapter and DragListener name the views by role; these reach the fields above.
    public final TextView getTitleText() {
        return TV_A0;
    }

    public final void setTitleText(TextView view) {
        TV_A0 = view;
    }

    public final TextView getSubtitleText() {
        return TV_B0;
    }

    public final void setSubtitleText(TextView view) {
        TV_B0 = view;
    }

    public final TextView getWordText() {
        return TV_C0;
    }

    public final void setWordText(TextView view) {
        TV_C0 = view;
    }

    public final TextView getAddressText() {
        return TV_After;
    }

    public final void setAddressText(TextView view) {
        TV_After = view;
    }

    public final TextView getAstadText() {
        return TV_Number;
    }

    public final void setAstadText(TextView view) {
        TV_Number = view;
    }

    public final TextView getNumberText() {
        return TV_Label;
    }

    public final void setNumberText(TextView view) {
        TV_Label = view;
    }

    public final LottieAnimationView getProgressLottie() {
        return LL1_se_com_Btn_0;
    }

    public final void setProgressLottie(LottieAnimationView view) {
        LL1_se_com_Btn_0 = view;
    }

    public final LottieAnimationView getReLottie() {
        return Remove_Btn;
    }

    public final void setReLottie(LottieAnimationView view) {
        Remove_Btn = view;
    }

    public final LottieAnimationView getReOneLottie() {
        return Re_One;
    }

    public final void setReOneLottie(LottieAnimationView view) {
        Re_One = view;
    }

    public final LinearLayout getCardLayout() {
        return llMain;
    }

    public final void setCardLayout(LinearLayout view) {
        llMain = view;
    }

    public final LinearLayout getNextLayout() {
        return linear_temp;
    }

    public final void setNextLayout(LinearLayout view) {
        linear_temp = view;
    }
}
