/*
 * Groups the views of one six-letter row: six letters, six answer slots, two row layouts and three
 * Lottie controls. All fields are public and mutable, so other code must assign each one before it
 * is used.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;



/**
 * The constructor assigns none of the view fields, so each stays null until assigned.
 */
public final class SixLetterViewHolder extends RecyclerView.ViewHolder {
    public TextView letterA, letterB, letterC, letterD, letterE, letterF, slotA, slotB, slotC, slotD, slotE, slotF;
    public LinearLayout layoutRow1, layoutRow2;
    public LottieAnimationView speakView, resetView, retryView;

    public SixLetterViewHolder(View v) {
        super(v);
    }
}
