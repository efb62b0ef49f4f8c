package app.lesson3;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;



/**
 * The constructor sets none of these fields. ViewAnimationTask enables and animates retryButton, so it
 * must be assigned before kinds 4 and 7 run.
 */
public final class LessonViewHolder extends RecyclerView.ViewHolder {

    public LessonViewHolder(View view) {
        super(view);
    }

    public LinearLayout layoutFirst;
    public LinearLayout layoutSecond;
    public LottieAnimationView speakButton;
    public LottieAnimationView resetScoreButton;
    public LottieAnimationView retryButton;
    public TextView hintText;
    public TextView questionSlot;
    public TextView answerSlot;
    public TextView textQuestion;
    public TextView textAnswer;
}
