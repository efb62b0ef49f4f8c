package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

import O1.a_2;

public final class BottomSheetDragCallback extends a_2 {
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void E(int state) {
        // Only state 1 is handled, and only while K is set.
        if (state == 1) {
            BottomSheetBehavior behavior = this.behavior;
            if (behavior.K) {
                behavior.D(1);
            }
        }
    }

    @Override
    public final void F(View view, int left, int top) {
        // Only the vertical position is forwarded; left is ignored.
        this.behavior.v(top);
    }

    /** Picks the state the sheet settles into after a drag: 3 expanded, 4 collapsed, 5 hidden, 6 half expanded. */
    @Override
    public final void G(View view, float xVelocity, float yVelocity) {
        // Any branch below that assigns nothing leaves 6.
        int targetState = 6;
        BottomSheetBehavior behavior = this.behavior;
        // Android y grows downward, so a negative yVelocity is an upward fling.
        if (!(yVelocity < 0.0f)) {
            if (behavior.I && behavior.E(view, yVelocity)) {
                if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > behavior.d)) {
                    int top = view.getTop();
                    int hiddenOffset = behavior.T;
                    // Integer midpoint: with y() = 0 and hiddenOffset = 1000 it is 500, so a top
                    // of 500 takes this upper branch and 501 gives 5.
                    if (top <= (behavior.y() + hiddenOffset) / 2) {
                        if (behavior.b || Math.abs(view.getTop() - behavior.y()) < Math.abs(view.getTop() - behavior.E)) {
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
                if (behavior.b || Math.abs((top = view.getTop()) - behavior.E) >= Math.abs(top - behavior.G)) {
                    targetState = 4;
                }
            } else {
                int top = view.getTop();
                if (behavior.b) {
                    if (Math.abs(top - behavior.D) < Math.abs(top - behavior.G)) {
                        targetState = 3;
                    } else {
                        targetState = 4;
                    }
                } else {
                    int halfExpandedOffset = behavior.E;
                    if (top < halfExpandedOffset) {
                        if (top < Math.abs(top - behavior.G)) {
                            targetState = 3;
                        }
                    } else if (Math.abs(top - halfExpandedOffset) >= Math.abs(top - behavior.G)) {
                        targetState = 4;
                    }
                }
            }
        } else if (!behavior.b) {
            int top = view.getTop();
            System.currentTimeMillis();
            if (top <= behavior.E) {
                targetState = 3;
            }
        } else {
            targetState = 3;
        }
        behavior.F(targetState, view, true);
    }

    @Override
    public final boolean N(View view, int pointerId) {
        BottomSheetBehavior behavior = this.behavior;
        int state = behavior.L_3;
        boolean captured = false;
        if (state == 1) {
            return false;
        }
        if (behavior.a0) {
            return false;
        }
        if (state == 3 && behavior.Y == pointerId) {
            Reference scrollingReference = behavior.V;
            View scrollingChild;
            if (scrollingReference != null) {
                scrollingChild = (View) scrollingReference.get();
            } else {
                scrollingChild = null;
            }
            // canScrollVertically(-1) is true while the child can still scroll toward its top, and
            // the sheet then leaves the gesture to it.
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference viewReference = behavior.U;
        // captured stays false, so only the view held by U is ever captured; a cleared reference
        // captures nothing.
        return viewReference != null && viewReference.get() == view ? true : captured;
    }

    @Override
    public final int j(View view, int left) {
        // Returning the current left keeps the sheet from moving sideways.
        return view.getLeft();
    }

    @Override
    public final int k(View view, int top) {
        return a_2.i(top, this.behavior.y(), w());
    }

    @Override
    public final int w() {
        BottomSheetBehavior behavior = this.behavior;
        if (behavior.I) {
            return behavior.T;
        }
        return behavior.G;
    }
}
