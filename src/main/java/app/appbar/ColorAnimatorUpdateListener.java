package app.appbar;

import F.DrawableTints;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.gms.internal.ads.QH;
import com.google.android.gms.internal.ads.qw;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;

import t2.ShapeBackground;

/**
 * On each frame, the shape's fill is set from the start and end default colors. appBarLayout.I is
 * tinted with the same color when J matches targetKey.
 */
public final class ColorAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final ShapeBackground colorTarget;

    public final ColorStateList endColors;
    public final Integer targetKey;
    public final ColorStateList startColors;

    public ColorAnimatorUpdateListener(AppBarLayout appBarLayout, ColorStateList colorStateList, ColorStateList colorStateList2, ShapeBackground background, Integer num) {
        this.appBar = appBarLayout;
        this.startColors = colorStateList;
        this.endColors = colorStateList2;
        this.colorTarget = background;
        this.targetKey = num;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AppBarLayout appBarLayout = this.appBar;
        ColorStateList startColors = this.startColors;
        ColorStateList endColors = this.endColors;
        ShapeBackground colorTarget = this.colorTarget;
        Integer targetKey = this.targetKey;

        int staticFlag = AppBarLayout.M;
        // getClass() makes a null app bar fail here, before any color is set.
        appBarLayout.getClass();
        // The animator must produce Float values; any other type fails this cast.
        int argb = qw.d((Float) animator.getAnimatedValue(), startColors.getDefaultColor(), endColors.getDefaultColor());
        // Only the default colors go in, so state-specific colors in either list are ignored.
        ColorStateList valueOf = ColorStateList.valueOf(argb);
        colorTarget.setFillColor(valueOf);
        boolean z = true;
        if (appBarLayout.I != null) {
            Integer num = appBarLayout.J;
            // No tint is applied when J or targetKey is null, or when they differ.
            if (num == null || !num.equals(targetKey)) {
                z = false;
            }
            if (z) {
                DrawableTints.setTint(appBarLayout.I, argb);
            }
        }

        ArrayList arrayList = appBarLayout.E;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                QH.n(obj);
                Object fillColor = colorTarget.state.fillColor;
                if (fillColor != null) {
                    throw null;
                }
            }
        }
    }
}
