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
    public int activePointerId;
    public IndexedRunnable flingRunnable;
    public boolean isBeingDragged;
    public int lastTouchY;
    public OverScroller scroller;
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    public abstract int getTopAndBottomOffset2();

    public abstract int setHeaderTopBottomOffset(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3);

    public HeaderBehavior() {
    }

    public HeaderBehavior(int i) {
        super(i);
    }

    /**
     * On a move during a drag, intercepts once the pointer passes the slop. On a down, starts a
     * drag only inside the header when the scroll target allows it.
     */
    private boolean shouldIntercept(CoordinatorLayout parent, View header, MotionEvent ev) {
        // The system slop is loaded once, while touchSlop is still -1.
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // 2 is ACTION_MOVE.
        if (ev.getActionMasked() == 2 && this.isBeingDragged) {
            if (this.activePointerId == -1) {
                return false;
            }
            int activePointerIndex = ev.findPointerIndex(this.activePointerId);
            if (activePointerIndex == -1) {
                return false;
            }
            int y = (int) ev.getY(activePointerIndex);
            // Strictly greater: a move of exactly touchSlop pixels is not intercepted.
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // 0 is ACTION_DOWN. The pointer id is reset first, so a down outside the header leaves no
        // active pointer.
        if (ev.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) ev.getX();
            int y2 = (int) ev.getY();
            Object behavior = Hidden.type("com.google.android.material.appbar.AppBarLayout$BaseBehavior").cast(this);
            AppBarLayout appBarLayout = (AppBarLayout) header;
            Reference scrollTargetRef = (Reference) Hidden.get(behavior, Hidden.type("com.google.android.material.appbar.AppBarLayout$BaseBehavior"), "lastNestedScrollingChildRef");
            // A scroll target that is gone, hidden or can still scroll up keeps the drag from starting.
            boolean canDrag = true;
            if (scrollTargetRef != null) {
                View scrollTarget = (View) scrollTargetRef.get();
                canDrag = scrollTarget != null && scrollTarget.isShown() && !scrollTarget.canScrollVertically(-1);
            }
            boolean z = canDrag && parent.isPointInChildBounds(header, x, y2);
            this.isBeingDragged = z;
            if (z) {
                this.lastTouchY = y2;
                this.activePointerId = ev.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                // A down that stops a running fling is intercepted at once, so the fling does not
                // go on under the finger.
                if (this.scroller != null && !this.scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Events that reach here go to the tracker, including the down that began the drag.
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
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {

        boolean z = false;
        boolean endDrag = false;
        switch (motionEvent.getActionMasked()) {
            // ACTION_UP: velocity is in pixels per second (units of 1000 ms). The fling runs
            // between fully collapsed (-total scroll range) and 0.
            case 1:
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(motionEvent);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    AppBarLayout appBarLayout = (AppBarLayout) view;
                    fling(coordinatorLayout, view, yVelocity, -appBarLayout.getTotalScrollRange(), 0);
                    z = true;
                }
                endDrag = true;
                break;
            case 2:
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (findPointerIndex != -1) {
                    int y = (int) motionEvent.getY(findPointerIndex);
                    // Finger moving up makes i positive and lowers the offset. Example: lastTouchY
                    // 300, y 280 gives i 20, so offset -10 becomes -30.
                    int i = this.lastTouchY - y;
                    this.lastTouchY = y;

                    AppBarLayout appBarLayout2 = (AppBarLayout) view;
                    // Drag offsets are bounded below by -downNestedScrollRange plus the top inset
                    // and above by 0.
                    int minOffset = -(Integer) Hidden.call(appBarLayout2, AppBarLayout.class, "getDownNestedScrollRange", new Class[0]) + (Integer) Hidden.call(appBarLayout2, AppBarLayout.class, "getTopInset", new Class[0]);

                    setHeaderTopBottomOffset(coordinatorLayout, view, getTopAndBottomOffset2() - i, minOffset, 0);
                    break;
                } else {
                    // The move is not consumed and the drag state is left unchanged.
                    return false;
                }
            // 3 is ACTION_CANCEL.
            case 3:
                endDrag = true;
                break;
            // ACTION_POINTER_UP: if index 0 lifted, tracking moves to index 1, otherwise to index
            // 0. Adding 0.5f rounds y.
            case 6:
                int i2 = motionEvent.getActionIndex() == 0 ? 1 : 0;
                this.activePointerId = motionEvent.getPointerId(i2);
                this.lastTouchY = (int) (motionEvent.getY(i2) + 0.5f);
                break;
        }
        // Up and cancel recycle the tracker, so the addMovement below is skipped for them.
        if (endDrag) {
            this.isBeingDragged = false;
            this.activePointerId = -1;
            if (this.velocityTracker != null) {
                this.velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(motionEvent);
        }
        // Consumed when a fling started or a drag is still active.
        return z || this.isBeingDragged;
    }

    private void fling(CoordinatorLayout coordinatorLayout, View view, float velocityY, int minOffset, int maxOffset) {
        AppBarLayout appBarLayout = (AppBarLayout) view;
        // Removes any pending fling frame first, so two runnables never drive the offset at once.
        if (this.flingRunnable != null) {
            view.removeCallbacks(this.flingRunnable);
            this.flingRunnable = null;
        }
        if (this.scroller == null) {
            this.scroller = new OverScroller(view.getContext());
        }
        this.scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(velocityY), 0, 0, minOffset, maxOffset);
        // True means the fling has more frames, and the runnable continues it on the next
        // animation frame. Otherwise the end-of-fling steps below run at once.
        if (this.scroller.computeScrollOffset()) {
            IndexedRunnable runnable = new IndexedRunnable(this, coordinatorLayout, view, 15);
            this.flingRunnable = runnable;
            view.postOnAnimation(runnable);
            return;
        }
        Hidden.call(this, Hidden.type("com.google.android.material.appbar.AppBarLayout$BaseBehavior"), "snapToChildIfNeeded", new Class[] {CoordinatorLayout.class, AppBarLayout.class}, coordinatorLayout, appBarLayout);
        if (appBarLayout.isLiftOnScroll()) {
            Hidden.call(appBarLayout, AppBarLayout.class, "setLiftedState", new Class[] {boolean.class}, Hidden.call(appBarLayout, AppBarLayout.class, "shouldLift", new Class[] {View.class}, Hidden.call(this, Hidden.type("com.google.android.material.appbar.AppBarLayout$BaseBehavior"), "findFirstScrollingChild", new Class[] {CoordinatorLayout.class}, coordinatorLayout)));
        }
    }

    /**
     * Min and max are unbounded, so no range limits the new offset here.
     */
    public final void scrollTo(CoordinatorLayout coordinatorLayout, View header, int newOffset) {
        int newAdjustedOffset = newOffset;
        int minOffset = Integer.MIN_VALUE;
        int maxOffset = Integer.MAX_VALUE;
        setHeaderTopBottomOffset(coordinatorLayout, header, newAdjustedOffset, minOffset, maxOffset);

    }
}
