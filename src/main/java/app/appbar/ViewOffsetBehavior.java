package app.appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public ViewOffsetHelper viewOffsetHelper;
    public int pendingTopBottomOffset = 0;

    public ViewOffsetBehavior() {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // The parent lays the child out first, so the helper records the position the parent chose
        // and not one that already includes an offset.
        layoutChild(parent, child, layoutDirection);

        // The helper is created on the first layout and reused after that, so it stays bound to
        // the first child it saw.
        if (viewOffsetHelper == null) {
            viewOffsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper helper = viewOffsetHelper;
        View helperView = helper.view;
        // Now grab the intended top
        helper.layoutTop = helperView.getTop();
        helper.layoutLeft = helperView.getLeft();

        // And offset it as needed
        viewOffsetHelper.updateOffsets();

        // An offset requested before the first layout is held here, applied once, then cleared to
        // 0.
        if (pendingTopBottomOffset != 0) {
            viewOffsetHelper.setTopAndBottomOffset(pendingTopBottomOffset);
            pendingTopBottomOffset = 0;
        }
        return true;
    }

    public final int getTopAndBottomOffset() {
        // This reads 0 until the first layout, even when a pending offset is waiting.
        return viewOffsetHelper != null ? viewOffsetHelper.topAndBottomOffset : 0;
    }

    /**
     * Lays out the given child; subclasses may override this with their own layout logic.
     *
     * @param parent The parent CoordinatorLayout.
     * @param child The child to lay out.
     * @param layoutDirection The layout direction to apply.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Let the parent lay it out by default
        parent.onLayoutChild(child, layoutDirection);
    }

    public ViewOffsetBehavior(int ignored) {}
}
