/*
 * Smooth scroller that aligns the target item's top with the top of the list on vertical scrolls,
 * from whichever side it approaches.
 */
package app.home;

import androidx.recyclerview.widget.LinearSmoothScroller;
import android.content.Context;



public final class SnapToStartScroller extends LinearSmoothScroller {
    /**
     * Always returns SNAP_TO_START, overriding the LinearSmoothScroller preference.
     */
    @Override
    public final int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    public SnapToStartScroller(Context context) {
        super(context);
    }
}
