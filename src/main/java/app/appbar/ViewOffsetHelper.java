/*
 * Keeps a view at a vertical offset from its recorded layout position, moving it relative to
 * wherever it currently sits.
 */
package app.appbar;

import android.view.View;

public final class ViewOffsetHelper {
    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int topAndBottomOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void updateOffsets() {
        // The shift is the gap between the target and the current top. For example, layoutTop 100,
        // offset 20 and current top 110 give a shift of 10, which lands the view at 120.
        view.offsetTopAndBottom(topAndBottomOffset - (view.getTop() - layoutTop));
        // The horizontal offset is always zero
        view.offsetLeftAndRight(0 - (view.getLeft() - layoutLeft));
    }

    public final boolean setTopAndBottomOffset(int offset) {
        if (this.topAndBottomOffset != offset) {
            this.topAndBottomOffset = offset;
            updateOffsets();
            return true;
        }
        return false;
    }
}
