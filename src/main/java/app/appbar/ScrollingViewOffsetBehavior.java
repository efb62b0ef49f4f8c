/*
 * Sizes and places a scrolling view beneath an AppBarLayout in a CoordinatorLayout. The app bar is
 * found among the child's dependencies by calling findFirstDependency on a fresh
 * AppBarLayout.ScrollingViewBehavior. onMeasureChild makes the child taller by the app bar's total
 * scroll range so it still fills the parent when the bar collapses. layoutChild puts the child
 * under the bar's bottom, shifted up by getOverlapOffset, and records overlayTop. scrollMax is set
 * from outside; while it is 0 there is no overlap.
 */
package app.appbar;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.List;

import app.ui2.Hidden;

public abstract class ScrollingViewOffsetBehavior extends ViewOffsetBehavior {
    /**
     * Reused on every layout pass instead of being allocated each time.
     */
    public final Rect childRect = new Rect();
    public final Rect resolvedRect = new Rect();
    public int scrollMax;
    /**
     * Distance from the app bar's bottom to the child's top after layout, or 0 when there is no
     * app bar.
     */
    public int overlayTop = 0;

    public ScrollingViewOffsetBehavior() {
    }

    public ScrollingViewOffsetBehavior(int ignored) {
        super(0);
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        int childHeight = child.getLayoutParams().height;
        // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are remeasured; fixed heights fall
        // through to return false.
        if (childHeight == -1 || childHeight == -2) {
            AppBarLayout header = (AppBarLayout) Hidden.call(new AppBarLayout.ScrollingViewBehavior(), AppBarLayout.ScrollingViewBehavior.class, "findFirstDependency", new Class[] {List.class}, parent.getDependencies(child));
            if (header != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // An unspecified height of 0 falls back to the parent's current height.
                if (availableHeight <= 0) {
                    availableHeight = parent.getHeight();
                } else {
                    if (header.getFitsSystemWindows()) {
                        WindowInsetsCompat insets = parent.getLastWindowInsets();
                        if (insets != null) {
                            availableHeight += insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
                        }
                    }
                }
                // Example: 1000 available, scroll range 200 and header height 250 give 950 for a
                // normal child.
                availableHeight += header.getTotalScrollRange();
                int headerGap = header.getMeasuredHeight();
                // A SearchBar behavior moves the child up by the header height instead of making
                // it shorter.
                if ((Object) this instanceof SearchBar.ScrollingViewBehavior) {
                    child.setTranslationY((float) (-headerGap));
                } else {
                    child.setTranslationY(0.0f);
                    availableHeight -= headerGap;
                }
                // 1073741824 is MeasureSpec.EXACTLY, used for MATCH_PARENT; Integer.MIN_VALUE is
                // AT_MOST, used for WRAP_CONTENT.
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(availableHeight, childHeight == -1 ? 1073741824 : Integer.MIN_VALUE), heightUsed);
                return true;
            }
        }
        // False lets the CoordinatorLayout measure the child its default way.
        return false;
    }

    @Override
    public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        AppBarLayout appBarLayout = (AppBarLayout) Hidden.call(new AppBarLayout.ScrollingViewBehavior(), AppBarLayout.ScrollingViewBehavior.class, "findFirstDependency", new Class[] {List.class}, parent.getDependencies(child));
        Rect rect;
        if (appBarLayout != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            rect = this.childRect;
            // The bottom adds the app bar's bottom, so the child's frame runs past the parent's
            // bottom by the bar's height.
            rect.set(parent.getPaddingLeft() + lp.leftMargin, appBarLayout.getBottom() + lp.topMargin, (parent.getWidth() - parent.getPaddingRight()) - lp.rightMargin, ((parent.getHeight() + appBarLayout.getBottom()) - parent.getPaddingBottom()) - lp.bottomMargin);
            WindowInsetsCompat insets = parent.getLastWindowInsets();
            if (insets != null) {
                // Horizontal insets are applied only when the parent handles system windows and
                // the child does not.
                if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                    rect.left += insets.getSystemWindowInsetLeft();
                    rect.right -= insets.getSystemWindowInsetRight();
                }
            }
            Rect resolvedRect = this.resolvedRect;
            int gravity = lp.gravity;
            if (gravity == 0) {
                // 8388659 is Gravity.TOP combined with Gravity.START, used when the child gives no
                // gravity.
                gravity = 8388659;
            }
            Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), rect, resolvedRect, layoutDirection);
            int offset = getOverlapOffset(appBarLayout);
            child.layout(resolvedRect.left, resolvedRect.top - offset, resolvedRect.right, resolvedRect.bottom - offset);
            this.overlayTop = resolvedRect.top - appBarLayout.getBottom();
            return;
        }
        // With no app bar the child gets default layout and no overlay gap.
        parent.onLayoutChild(child, layoutDirection);
        this.overlayTop = 0;
    }

    /**
     * Turns how far the app bar has collapsed into an overlap from 0 to scrollMax, e.g. range 200,
     * no pre-scroll and offset -100 give 0.5, so scrollMax 40 yields 20. Offset 0 gives the full
     * scrollMax and offset -200 gives 0. A dependency that is not an AppBarLayout gives 0. So does
     * a behavior that is not a BaseBehavior when there is no pre-scroll range, because its offset
     * is then taken as 0.
     */
    public final int getOverlapOffset(View dependency) {
        if (this.scrollMax == 0) {
            return 0;
        }
        float overlap = 0.0f;
        int offsetY;
        if (dependency instanceof AppBarLayout) {
            AppBarLayout abl = (AppBarLayout) dependency;
            int range = abl.getTotalScrollRange();
            int preScrollDown = (Integer) Hidden.call(abl, AppBarLayout.class, "getDownNestedPreScrollRange", new Class[0]);
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) abl.getLayoutParams()).getBehavior();
            if (Hidden.type("com.google.android.material.appbar.AppBarLayout$BaseBehavior").isInstance(behavior)) {
                offsetY = (Integer) Hidden.call(behavior, Hidden.type("com.google.android.material.appbar.AppBarLayout$BaseBehavior"), "getTopBottomOffsetForScrollingSibling", new Class[0]);
            } else {
                offsetY = 0;
            }
            if (preScrollDown == 0 || (range + offsetY) > preScrollDown) {
                int available = range - preScrollDown;
                // A zero span leaves overlap at 0 instead of dividing by zero.
                if (available != 0) {
                    overlap = ((float) offsetY) / ((float) available) + 1.0f;
                }
            }
        }
        // The cast truncates toward zero and the clamp keeps the result within 0 to scrollMax.
        return MathUtils.clamp((int) (overlap * ((float) this.scrollMax)), 0, this.scrollMax);
    }
}
