/*
 * Moves a header through a fling one animation frame at a time: each run advances the owner's
 * scroller, sets the header offset to the scroller's current y, and posts itself again. owner must
 * be a HeaderBehavior, since run casts it unchecked.
 */
package app.appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Material's HeaderBehavior.FlingRunnable (kind 15): one frame of a fling. While the scroller
 * still moves, the header takes its offset and the next frame is posted.
 */
public final class FlingRunnable implements Runnable {
    public final Object owner;
    public final CoordinatorLayout parent;
    public final View layout;
    public final int kind;

    public FlingRunnable(Object owner, CoordinatorLayout parent, View layout, int kind) {
        this.owner = owner;
        this.parent = parent;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HeaderBehavior behavior = (HeaderBehavior) this.owner;
        // A null layout or scroller, or a scroller that has finished, stops the loop because
        // nothing more is posted.
        if (this.layout != null && behavior.scroller != null && behavior.scroller.computeScrollOffset()) {
            behavior.setHeaderTopBottomOffset(this.parent, this.layout, behavior.scroller.getCurrY(), Integer.MIN_VALUE, Integer.MAX_VALUE);
            this.layout.postOnAnimation(this);
        }
    }
}
