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
}
