/*
 * Drives a Material BottomSheetBehavior from ViewDragHelper callbacks. It decides which view may
 * be grabbed, bounds its vertical movement and reports each new top, then on release picks a
 * resting state and starts settling there. Members of the behavior are read and called by name
 * through Hidden, so each field name, method name and parameter type list must match
 * BottomSheetBehavior. The class keeps no state beyond the behavior, and every decision reads the
 * current offsets from it. ViewDragHelper calls tryCaptureView first, then the clamp methods and
 * onViewPositionChanged during motion, then onViewReleased.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.Reference;

import app.ui2.Hidden;

public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
    /**
     * Each callback reads offsets and state from this behavior at call time, so nothing here goes
     * stale.
     */
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only state 1 is handled, and only while the sheet is draggable.
        if (state == 1) {
            BottomSheetBehavior behavior = this.behavior;
            if (behavior.isDraggable()) {
                Hidden.call(behavior, BottomSheetBehavior.class, "setStateInternal", new Class[] {int.class}, 1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        // Only the new top is forwarded; left and the deltas are ignored because horizontal
        // movement is pinned.
        Hidden.call(this.behavior, BottomSheetBehavior.class, "dispatchOnSlide", new Class[] {int.class}, top);
    }

    /** Picks the state the sheet settles into after a drag: 3 expanded, 4 collapsed, 5 hidden, 6 half expanded. */
    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        // Half expanded is the fallback, and any branch that finds no better target leaves 6.
        int targetState = 6;
        BottomSheetBehavior behavior = this.behavior;
        // A negative y velocity is an upward release and is handled by the last two branches; zero
        // or downward velocity goes through the hide check first, then position checks.
        if (!(yVelocity < 0.0f)) {
            if (behavior.isHideable() && (Boolean) Hidden.call(behavior, BottomSheetBehavior.class, "shouldHide", new Class[] {View.class, float.class}, view, yVelocity)) {
                // A downward release that is mostly vertical and faster than the significant
                // velocity threshold hides at once. Otherwise the sheet hides only if its top lies
                // past the midpoint between the expanded offset and the parent height.
                if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > behavior.getSignificantVelocityThreshold())) {
                    int top = view.getTop();
                    int hiddenOffset = (Integer) Hidden.get(behavior, BottomSheetBehavior.class, "parentHeight");
                    // Integer midpoint: with expanded offset 0 and hiddenOffset 1000 it is 500, so
                    // a top of 500 takes this upper branch and 501 gives 5.
                    if (top <= (behavior.getExpandedOffset() + hiddenOffset) / 2) {
                        // In the upper half, fit-to-contents always expands; otherwise the sheet
                        // expands only when strictly nearer the expanded offset than the
                        // half-expanded one, so a tie stays at 6.
                        if (behavior.isFitToContents() || Math.abs(view.getTop() - behavior.getExpandedOffset()) < Math.abs(view.getTop() - (Integer) Hidden.get(behavior, BottomSheetBehavior.class, "halfExpandedOffset"))) {
                            targetState = 3;
                        }
                    } else {
                        targetState = 5;
                    }
                } else {
                    targetState = 5;
                }
            } else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                int top;
                if (behavior.isFitToContents() || Math.abs((top = view.getTop()) - (Integer) Hidden.get(behavior, BottomSheetBehavior.class, "halfExpandedOffset")) >= Math.abs(top - (Integer) Hidden.get(behavior, BottomSheetBehavior.class, "collapsedOffset"))) {
                    targetState = 4;
                }
            } else {
                // Zero velocity or a mostly horizontal release is decided by position alone.
                int top = view.getTop();
                if (behavior.isFitToContents()) {
                    // Ties go to collapsed: with fitToContentsOffset 200 and collapsedOffset 800,
                    // a top of 450 (250 against 350) expands, while 500 (300 against 300)
                    // collapses.
                    if (Math.abs(top - (Integer) Hidden.get(behavior, BottomSheetBehavior.class, "fitToContentsOffset")) < Math.abs(top - (Integer) Hidden.get(behavior, BottomSheetBehavior.class, "collapsedOffset"))) {
                        targetState = 3;
                    } else {
                        targetState = 4;
                    }
                } else {
                    int halfExpandedOffset = (Integer) Hidden.get(behavior, BottomSheetBehavior.class, "halfExpandedOffset");
                    if (top < halfExpandedOffset) {
                        // Here the distance to expanded is taken as top itself, measured from 0
                        // rather than from the expanded offset.
                        if (top < Math.abs(top - (Integer) Hidden.get(behavior, BottomSheetBehavior.class, "collapsedOffset"))) {
                            targetState = 3;
                        }
                    } else if (Math.abs(top - halfExpandedOffset) >= Math.abs(top - (Integer) Hidden.get(behavior, BottomSheetBehavior.class, "collapsedOffset"))) {
                        targetState = 4;
                    }
                }
            }
        } else if (!behavior.isFitToContents()) {
            int top = view.getTop();
            System.currentTimeMillis();
            if (top <= (Integer) Hidden.get(behavior, BottomSheetBehavior.class, "halfExpandedOffset")) {
                targetState = 3;
            }
        } else {
            targetState = 3;
        }
        // Every path reaches this call with one of 3, 4, 5 or 6.
        Hidden.call(behavior, BottomSheetBehavior.class, "startSettling", new Class[] {View.class, int.class, boolean.class}, view, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        BottomSheetBehavior behavior = this.behavior;
        int state = behavior.getState();
        boolean captured = false;
        // A view is not captured again while the behavior is already dragging, or while a
        // scrolling child is being touched.
        if (state == 1) {
            return false;
        }
        if ((Boolean) Hidden.get(behavior, BottomSheetBehavior.class, "touchingScrollingChild")) {
            return false;
        }
        // When expanded, if the active pointer is on a nested scrolling child that can still
        // scroll up, the drag is refused so that child scrolls first.
        if (state == 3 && (Integer) Hidden.get(behavior, BottomSheetBehavior.class, "activePointerId") == pointerId) {
            Reference scrollingReference = (Reference) Hidden.get(behavior, BottomSheetBehavior.class, "nestedScrollingChildRef");
            View scrollingChild;
            if (scrollingReference != null) {
                scrollingChild = (View) scrollingReference.get();
            } else {
                scrollingChild = null;
            }
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference viewReference = (Reference) Hidden.get(behavior, BottomSheetBehavior.class, "viewRef");
        // captured stays false, so only the view held by viewRef is ever captured; a cleared
        // reference captures nothing.
        return viewReference != null && viewReference.get() == view ? true : captured;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        // Returning the current left pins the sheet horizontally.
        return view.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View view, int top, int dy) {
        // The top is kept between the expanded offset and the drag range: with expanded offset 0,
        // a sheet that is not hideable and collapsed offset 800, a requested top of 900 becomes
        // 800.
        return MathUtils.clamp(top, this.behavior.getExpandedOffset(), getViewVerticalDragRange(view));
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        BottomSheetBehavior behavior = this.behavior;
        // A hideable sheet may be dragged down to the parent height; otherwise it stops at the
        // collapsed offset.
        if (behavior.isHideable()) {
            return (Integer) Hidden.get(behavior, BottomSheetBehavior.class, "parentHeight");
        }
        return (Integer) Hidden.get(behavior, BottomSheetBehavior.class, "collapsedOffset");
    }
}
