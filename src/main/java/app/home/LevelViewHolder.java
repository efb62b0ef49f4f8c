/*
 * Row holder for a RecyclerView list with seven view slots: one container layout, two Lottie
 * animations and four text views, filled in by code outside the constructor.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;



/**
 * The view fields are public and the constructor leaves them unset, so they stay null until
 * assigned elsewhere.
 */
public final class LevelViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView countText;
    public LottieAnimationView endAnimation;
    public LottieAnimationView startAnimation;
    public TextView subtitleText;
    public TextView labelText;
    public TextView titleText;

    public LevelViewHolder(View view) {
        // The view given here becomes the holder's itemView.
        super(view);
    }
}
