/*
 * Holds one lesson card's views: three Lottie views, six TextViews and two LinearLayouts. The
 * constructor only passes itemView to the base class, so every field stays null until code
 * elsewhere assigns it.
 */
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
    public LottieAnimationView retryButton;
    public LottieAnimationView speakButton;
    public LottieAnimationView resetScoreButton;
    public TextView slotA;
    public TextView tileA;
    public TextView tileB;
    public TextView tileC;
    public TextView slotB;
    public TextView slotC;
    public LinearLayout tileRow;
    public LinearLayout slotRow;

    public LessonViewHolder(View itemView) {
        super(itemView);
    }
}
