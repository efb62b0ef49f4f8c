package app.home;

import androidx.recyclerview.widget.LinearSmoothScroller;
import android.content.Context;



public final class NoSectionAdapter extends LinearSmoothScroller {
    /**
     * Always returns -1, overriding the LinearSmoothScroller preference.
     */
    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    public NoSectionAdapter(Context context) {
        super(context);
    }
}
