package app.home;

import androidx.recyclerview.widget.LinearSmoothScroller;
import android.content.Context;



public final class SnapToStartScroller extends LinearSmoothScroller {
    /**
     * Always returns -1, overriding the LinearSmoothScroller preference.
     */
    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    public SnapToStartScroller(Context context) {
        super(context);
    }
}
