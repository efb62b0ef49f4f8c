package app.lesson3;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;



/**
 * The constructor sets none of these fields. ViewAnimationTask enables and animates Re_One, so it
 * must be assigned before kinds 4 and 7 run.
 */
public final class LessonViewHolder extends RecyclerView.ViewHolder {

    public LessonViewHolder(View view) {
        super(view);
    }

    public LinearLayout layoutTop;
    public LinearLayout layoutBottom;
    public LottieAnimationView lottieIcon;
    public LottieAnimationView lottieTop;
    public LottieAnimationView Re_One;
    public TextView textLabel;
    public TextView textScore;
    public TextView textHint;
    public TextView textQuestion;
    public TextView textAnswer;
}
