/*
 * RecyclerView holder that exposes one word row's views as public fields. Its constructor only
 * passes itemView to the superclass, so the fields stay null until binding code assigns them.
 */
package app.ui.screen7;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;



public final class LessonViewHolder extends RecyclerView.ViewHolder {
    public LottieAnimationView speakView;
    public LottieAnimationView resetView;
    public LottieAnimationView retryView;
    public LinearLayout layoutRow1;
    public LinearLayout layoutRow2;
    public TextView letterA;
    public TextView letterB;
    public TextView letterC;
    public TextView letterD;
    public TextView letterE;
    public TextView slotA;
    public TextView slotB;
    public TextView slotC;
    public TextView slotD;
    public TextView slotE;

    /**
     * LessonTask reads retryView from the adapter's first holder, so that field must be set before
     * its case 4 or default runs.
     */
    public LessonViewHolder(View itemView) {
        super(itemView);
    }
}
