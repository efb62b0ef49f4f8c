/*
 * Builds a drag shadow that shows the dragged view enlarged by half again.
 */
package app.dialogreset;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DragZoomShadowBuilder extends View.DragShadowBuilder {
    public final View view;

    public DragZoomShadowBuilder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "v");
        this.view = view;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // For a 200×100 view the drawing covers 300×150 inside a 300×200 shadow; views wider or
        // taller than 200 px draw past the shadow's edge and are cut off.
        canvas.scale(1.5f, 1.5f);
        this.view.draw(canvas);
    }

    @Override
    public final void onProvideShadowMetrics(Point shadowSize, Point touchPoint) {
        Intrinsics.checkNotNullParameter(shadowSize, "size");
        Intrinsics.checkNotNullParameter(touchPoint, "touch");
        shadowSize.set(getView().getWidth() + 100, getView().getHeight() + 100);
        // The touch point is the centre of the unscaled view, e.g. (100, 50) for 200×100.
        touchPoint.set(getView().getWidth() / 2, getView().getHeight() / 2);
    }
}
