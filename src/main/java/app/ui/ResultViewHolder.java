package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;



/**
 * The constructor assigns none of the view fields, so each stays null until assigned.
 */
public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public TextView tvA0, tvB0, tvC0, tvD0, tvE0, tvF0, tvG0, tvH0, tvI0, tvJ0, tvK0, tvL0;
    public LinearLayout layoutLeft, layoutRight;
    public LottieAnimationView animGift, animStar, animRetry;

    public ResultViewHolder(View v) {
        super(v);
    }
}
