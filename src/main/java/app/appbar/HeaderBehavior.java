/*
 * Drives an AppBarLayout header with direct touch drags and flings inside a CoordinatorLayout.
 * shouldIntercept runs on down and move events. It decides whether a drag starts and records the
 * pointer id, the last y and a VelocityTracker. onTouchEvent then moves the header by each y delta
 * through the subclass's setHeaderTopBottomOffset. On release it flings with the measured
 * velocity. Several members of AppBarLayout$BaseBehavior are reached by name through Hidden, so an
 * instance must also be castable to that type.
 */
package app.appbar;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

import app.ui2.Hidden;

public abstract class HeaderBehavior extends ViewOffsetBehavior {
    /**
     * -1 means no pointer is tracked; set on a drag's down and cleared when the drag ends.
     */
    public int activePointerId;
    public FlingRunnable flingRunnable;
    public boolean isBeingDragged;
    public int lastTouchY;
    public OverScroller scroller;
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    /**
     * Supplies the current offset that each move's delta is subtracted from.
     */
    public abstract int getTopBottomOffsetForScrollingSibling();

    public abstract int setHeaderTopBottomOffset(CoordinatorLayout parent, View header, int newOffset, int minOffset, int maxOffset);

    public HeaderBehavior() {
    }

    /**
     * Passes the int on to ViewOffsetBehavior unchanged.
     */
    public HeaderBehavior(int ignored) {
        super(ignored);
    }

    private boolean shouldIntercept(CoordinatorLayout parent, View header, MotionEvent ev) {
        // The system slop is loaded once, while touchSlop is still -1.
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE: during a drag, the gesture is taken only past the slop, e.g.
        // slop 8, lastTouchY 100 and y 110 differ by 10, so it intercepts.
        if (ev.getActionMasked() == 2 && this.isBeingDragged) {
            if (this.activePointerId == -1) {
                return false;
            }
            int activePointerIndex = ev.findPointerIndex(this.activePointerId);
            if (activePointerIndex == -1) {
                return false;
            }
            int y = (int) ev.getY(activePointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN, where every gesture resets the pointer and decides afresh
        // whether to drag.
        if (ev.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) ev.getX();
            int y2 = (int) ev.getY();
            // Throws ClassCastException if this behavior is not a BaseBehavior.
            Object behavior = Hidden.type("com.google.android.material.appbar.AppBarLayout$BaseBehavior").cast(this);
            AppBarLayout appBarLayout = (AppBarLayout) header;
            Reference scrollTargetRef = (Reference) Hidden.get(behavior, Hidden.type("com.google.android.material.appbar.AppBarLayout$BaseBehavior"), "lastNestedScrollingChildRef");
            // A scroll target that is gone, hidden or can still scroll up keeps the drag from starting.
            boolean canDrag = true;
            // A null reference leaves canDrag true, so the drag depends only on the hit test.
            if (scrollTargetRef != null) {
                View scrollTarget = (View) scrollTargetRef.get();
                canDrag = scrollTarget != null && scrollTarget.isShown() && !scrollTarget.canScrollVertically(-1);
            }
            boolean dragging = canDrag && parent.isPointInChildBounds(header, x, y2);
            this.isBeingDragged = dragging;
            if (dragging) {
                this.lastTouchY = y2;
                this.activePointerId = ev.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                // A down during a running fling stops it and takes the gesture so the finger
                // catches the header.
                if (this.scroller != null && !this.scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Once a tracker exists, every event reaching here is fed to it.
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return shouldIntercept(parent, child, ev);
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View header, MotionEvent ev) {

        boolean flung = false;
        boolean endDrag = false;
        switch (ev.getActionMasked()) {
            // ACTION_UP: velocity in pixels per second drives a fling bounded by the scroll range,
            // e.g. range 200 gives bounds -200 to 0.
            case 1:
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(ev);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    AppBarLayout appBarLayout = (AppBarLayout) header;
                    fling(parent, header, yVelocity, -appBarLayout.getTotalScrollRange(), 0);
                    flung = true;
                }
                endDrag = true;
                break;
            case 2:
                int pointerIndex = ev.findPointerIndex(this.activePointerId);
                if (pointerIndex != -1) {
                    int y = (int) ev.getY(pointerIndex);
                    // Finger moving up makes dy positive and lowers the offset. Example: lastTouchY
                    // 300, y 280 gives dy 20, so offset -10 becomes -30.
                    int dy = this.lastTouchY - y;
                    this.lastTouchY = y;

                    AppBarLayout appBar = (AppBarLayout) header;
                    // Example: down scroll range 300 and top inset 24 give minOffset -276, so a
                    // drag cannot pass under the inset.
                    int minOffset = -(Integer) Hidden.call(appBar, AppBarLayout.class, "getDownNestedScrollRange", new Class[0]) + (Integer) Hidden.call(appBar, AppBarLayout.class, "getTopInset", new Class[0]);

                    setHeaderTopBottomOffset(parent, header, getTopBottomOffsetForScrollingSibling() - dy, minOffset, 0);
                    break;
                } else {
                    // If the tracked pointer is missing from this event, the event is declined and
                    // no state changes.
                    return false;
                }
            // ACTION_CANCEL ends the drag without a fling.
            case 3:
                endDrag = true;
                break;
            // ACTION_POINTER_UP: tracking moves to whichever of the first two pointers is not
            // lifting, with y rounded to the nearest pixel.
            case 6:
                int newPointerIndex = ev.getActionIndex() == 0 ? 1 : 0;
                this.activePointerId = ev.getPointerId(newPointerIndex);
                this.lastTouchY = (int) (ev.getY(newPointerIndex) + 0.5f);
                break;
        }
        // The tracker is recycled here, so the feed below skips this event once the drag has
        // ended.
        if (endDrag) {
            this.isBeingDragged = false;
            this.activePointerId = -1;
            if (this.velocityTracker != null) {
                this.velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }
        // True while dragging or right after a fling starts, so the parent keeps routing events
        // here.
        return flung || this.isBeingDragged;
    }

    private void fling(CoordinatorLayout parent, View header, float velocityY, int minOffset, int maxOffset) {
        AppBarLayout appBarLayout = (AppBarLayout) header;
        // A pending fling frame is removed first, so two flings never move the header at once.
        if (this.flingRunnable != null) {
            header.removeCallbacks(this.flingRunnable);
            this.flingRunnable = null;
        }
        if (this.scroller == null) {
            this.scroller = new OverScroller(header.getContext());
        }
        // Flings only on y, starting at the current offset and held between minOffset and
        // maxOffset.
        this.scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(velocityY), 0, 0, minOffset, maxOffset);
        // If the scroller still has distance left, frames continue in a FlingRunnable posted on
        // the animation timeline.
        if (this.scroller.computeScrollOffset()) {
            FlingRunnable runnable = new FlingRunnable(this, parent, header, 15);
            this.flingRunnable = runnable;
            header.postOnAnimation(runnable);
            return;
        }
        // If the fling ends at once, the header snaps and its lifted state is updated right away.
        Hidden.call(this, Hidden.type("com.google.android.material.appbar.AppBarLayout$BaseBehavior"), "snapToChildIfNeeded", new Class[] {CoordinatorLayout.class, AppBarLayout.class}, parent, appBarLayout);
        if (appBarLayout.isLiftOnScroll()) {
            Hidden.call(appBarLayout, AppBarLayout.class, "setLiftedState", new Class[] {boolean.class}, Hidden.call(appBarLayout, AppBarLayout.class, "shouldLift", new Class[] {View.class}, Hidden.call(this, Hidden.type("com.google.android.material.appbar.AppBarLayout$BaseBehavior"), "findFirstScrollingChild", new Class[] {CoordinatorLayout.class}, parent)));
        }
    }

    /**
     * The bounds are the full int range, so the requested offset is passed on with no limit set
     * here.
     */
    public final void scrollTo(CoordinatorLayout parent, View header, int newOffset) {
        int newAdjustedOffset = newOffset;
        int minOffset = Integer.MIN_VALUE;
        int maxOffset = Integer.MAX_VALUE;
        setHeaderTopBottomOffset(parent, header, newAdjustedOffset, minOffset, maxOffset);

    }
}
