package app.ui.screen6;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the row's views as public fields. The constructor assigns none of them, so each stays null
 * until set elsewhere. ActionRunnable uses reOne after a success.
 */
public final class LevelViewHolder extends RecyclerView.ViewHolder {
    public LottieAnimationView animA;
    public LottieAnimationView animB;
    public LottieAnimationView reOne;
    public LinearLayout layoutA;
    public LinearLayout layoutB;
    public TextView tvA;
    public TextView tvB;
    public TextView tvC;
    public TextView tvD;
    public TextView tvE;
    public TextView tvF;
    public TextView tvG;
    public TextView tvH;

    public LevelViewHolder(View itemView) {
        super(itemView);
    }
}
