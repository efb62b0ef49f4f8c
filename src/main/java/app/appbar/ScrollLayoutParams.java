/*
 * Extends LinearLayout params with three per-child scroll fields. Each constructor only forwards
 * to the matching LinearLayout.LayoutParams constructor, so scrollFlags starts at 0 and the
 * interpolator and helper start as null.
 */
package app.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

// Layout params for app bar children: scroll flags, scroll interpolator and offset helper.
public final class ScrollLayoutParams extends LinearLayout.LayoutParams {
    public int scrollFlags;
    public Interpolator scrollInterpolator;

    public AppBarLayout.ChildScrollEffect offsetHelper;

    public ScrollLayoutParams(int width, int height) {
        super(width, height);
    }

    public ScrollLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ScrollLayoutParams(LinearLayout.LayoutParams c) {
        super(c);
    }

    /**
     * Accepts plain ViewGroup params, which carry a width and height but no margins.
     */
    public ScrollLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public ScrollLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
