/*
 * Blends the app bar's background color during an animation, one ValueAnimator frame at a time.
 * The animator's value must be a Float fraction, which weights the start color against the end
 * color. The blended color becomes the MaterialShapeDrawable's fill. It also becomes the status
 * bar foreground tint when that foreground exists and its stored original color equals targetKey.
 * The original color and the lift-on-scroll listener list are read from AppBarLayout by field name
 * through Hidden.get.
 */
package app.appbar;

import androidx.core.graphics.drawable.DrawableCompat;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui2.Hidden;

/**
 * On each frame, the shape's fill is set from the start and end default colors. The status bar
 * foreground is tinted with the same color when its original color matches targetKey.
 */
public final class ColorAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final MaterialShapeDrawable colorTarget;

    public final ColorStateList endColors;
    public final Integer targetKey;
    public final ColorStateList startColors;

    public ColorAnimatorUpdateListener(AppBarLayout appBarLayout, ColorStateList startColors, ColorStateList endColors, MaterialShapeDrawable background, Integer targetKey) {
        this.appBar = appBarLayout;
        this.startColors = startColors;
        this.endColors = endColors;
        this.colorTarget = background;
        this.targetKey = targetKey;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Throws at once if appBar is null, before any color work.
        appBar.getClass();
        // MaterialColors.layer lays the end color over the start color at the given fraction, so 0
        // gives the start color and 1 gives the end color.
        int argb = MaterialColors.layer(startColors.getDefaultColor(), endColors.getDefaultColor(), (Float) animator.getAnimatedValue());
        ColorStateList fill = ColorStateList.valueOf(argb);
        colorTarget.setFillColor(fill);
        boolean tint = true;
        if (appBar.getStatusBarForeground() != null) {
            // Looked up by field name on every frame in which a status bar foreground is set.
            Integer originalColor = (Integer) Hidden.get(appBar, AppBarLayout.class, "statusBarForegroundOriginalColor");
            // No tint is applied when the original color or targetKey is null, or when they differ.
            if (originalColor == null || !originalColor.equals(targetKey)) {
                tint = false;
            }
            if (tint) {
                DrawableCompat.setTint(appBar.getStatusBarForeground(), argb);
            }
        }

        // The raw cast needs the field to hold an ArrayList; an empty list skips the loop.
        ArrayList liftListeners = (ArrayList) Hidden.get(appBar, AppBarLayout.class, "liftOnScrollListeners");
        if (!liftListeners.isEmpty()) {
            Iterator it = liftListeners.iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                AppBarLayout.LiftOnScrollListener listener = (AppBarLayout.LiftOnScrollListener) obj;
                Object fillColor = colorTarget.getFillColor();
                if (fillColor != null) {
                    throw null;
                }
            }
        }
    }
}
