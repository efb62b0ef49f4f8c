package app.ui.screen6;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the row's views as public fields. The constructor assigns none of them, so each stays null
 * until set elsewhere. ActionRunnable uses retryButton after a success.
 */
public final class LevelViewHolder extends RecyclerView.ViewHolder {
    public LottieAnimationView speakButton;
    public LottieAnimationView resetScoreButton;
    public LottieAnimationView retryButton;
    public LinearLayout tileRow;
    public LinearLayout slotRow;
    public TextView tileA;
    public TextView tileB;
    public TextView tileC;
    public TextView tileD;
    public TextView slotA;
    public TextView slotB;
    public TextView slotC;
    public TextView slotD;

    public LevelViewHolder(View itemView) {
        super(itemView);
    }
}
