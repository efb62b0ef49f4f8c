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

    // TileAdapter and DragListener name some views by role; these reach the fields above.
    public final LottieAnimationView getAnimC() {
        return reOne;
    }

    public final void setAnimC(LottieAnimationView view) {
        reOne = view;
    }

    public final TextView getFirstSlot() {
        return tvE;
    }

    public final TextView getSecondSlot() {
        return tvF;
    }

    public final TextView getThirdSlot() {
        return tvG;
    }

    public final TextView getFourthSlot() {
        return tvH;
    }

    public final LottieAnimationView getRetryView() {
        return reOne;
    }

    public final TextView getFirstWord() {
        return tvA;
    }

    public final TextView getSecondWord() {
        return tvB;
    }

    public final TextView getThirdWord() {
        return tvC;
    }

    public final TextView getFourthWord() {
        return tvD;
    }
}
