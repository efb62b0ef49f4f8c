/*
 * RecyclerView holder for one lesson item: three radio options in a group, several Lottie views
 * and a feedback text. The constructor only passes the item view to the superclass, so each field
 * stays null until it is assigned elsewhere.
 */
package app.lesson;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;



public final class LessonViewHolder extends RecyclerView.ViewHolder {
    public RadioButton optionOne;

    public RadioButton optionTwo;
    public RadioButton optionThree;

     public RadioGroup optionGroup;
     public LottieAnimationView speakerLottie;
    public LottieAnimationView starAnimation;
    public LottieAnimationView resetLottie;
    public TextView feedbackText;
    public LottieAnimationView retryLottie;
      public LessonViewHolder(View view) {
        super(view);

    }}
