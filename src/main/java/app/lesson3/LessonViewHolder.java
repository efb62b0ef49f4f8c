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

    // QuizAdapter and the listeners name the views by role; these reach the fields above.
    public final TextView getTextQuestionText() {
        return textQuestion;
    }

    public final void setTextQuestionText(TextView view) {
        textQuestion = view;
    }

    public final TextView getTextAnswerText() {
        return textAnswer;
    }

    public final void setTextAnswerText(TextView view) {
        textAnswer = view;
    }

    public final TextView getTextQuestionHint() {
        return textLabel;
    }

    public final void setTextQuestionHint(TextView view) {
        textLabel = view;
    }

    public final TextView getTextQuestionFlex() {
        return textScore;
    }

    public final void setTextQuestionFlex(TextView view) {
        textScore = view;
    }

    public final TextView getTextAnswerFlex() {
        return textHint;
    }

    public final void setTextAnswerFlex(TextView view) {
        textHint = view;
    }

    public final LottieAnimationView getLottieAnimationFlex() {
        return lottieIcon;
    }

    public final void setLottieAnimationFlex(LottieAnimationView view) {
        lottieIcon = view;
    }

    public final LottieAnimationView getLottieAnimationFlex2() {
        return lottieTop;
    }

    public final void setLottieAnimationFlex2(LottieAnimationView view) {
        lottieTop = view;
    }

    public final LottieAnimationView getLottieFlexDialog() {
        return Re_One;
    }

    public final void setLottieFlexDialog(LottieAnimationView view) {
        Re_One = view;
    }

    public final LinearLayout getTextViewLayoutFirst() {
        return layoutTop;
    }

    public final void setTextViewLayoutFirst(LinearLayout view) {
        layoutTop = view;
    }

    public final LinearLayout getTextViewLayoutSecond() {
        return layoutBottom;
    }

    public final void setTextViewLayoutSecond(LinearLayout view) {
        layoutBottom = view;
    }

    public final TextView getWordText() {
        return textQuestion;
    }

    public final LottieAnimationView getAnimationView() {
        return lottieIcon;
    }

    public final LottieAnimationView getLottieBottom() {
        return Re_One;
    }
}
