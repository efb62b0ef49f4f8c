package app.ui.screen7;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;



/**
 * Holds the views of one list row. The fields are not set in the constructor, so each stays null
 * until it is assigned.
 */
public final class LessonViewHolder extends RecyclerView.ViewHolder {
    public LottieAnimationView animationView1;
    public LottieAnimationView animationView2;
    public LottieAnimationView animationView3;
    public LinearLayout layoutRow1;
    public LinearLayout layoutRow2;
    public TextView textView1;
    public TextView textView2;
    public TextView textView3;
    public TextView textView4;
    public TextView textView5;
    public TextView textView6;
    public TextView textView7;
    public TextView textView8;
    public TextView textView9;
    public TextView textView10;

    public LessonViewHolder(View itemView) {
        super(itemView);
    }
}
