/*
 * Provides shared interpolator instances and small linear-interpolation helpers; MotionSpec maps
 * inflated interpolators onto these instances.
 */
package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.material.animation.AnimationUtils;

public abstract class Interpolators {
    public static final LinearInterpolator linearInterpolator;
    public static final FastOutSlowInInterpolator standardInterpolator;
    /**
     * accelerateInterpolator holds a FastOutLinearIn curve and decelerateInterpolator a
     * LinearOutSlowIn curve. The framework DecelerateInterpolator is the separate
     * decelerateInterpolatorDefault.
     */
    public static final FastOutLinearInInterpolator accelerateInterpolator;
    public static final LinearOutSlowInInterpolator decelerateInterpolator;
    public static final DecelerateInterpolator decelerateInterpolatorDefault;

    static {
        linearInterpolator = new LinearInterpolator();
        standardInterpolator = new FastOutSlowInInterpolator();
        accelerateInterpolator = new FastOutLinearInInterpolator();
        decelerateInterpolator = new LinearOutSlowInInterpolator();
        decelerateInterpolatorDefault = new DecelerateInterpolator();
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        return AnimationUtils.lerp(startValue, endValue, fraction);
    }

    /**
     * Holds startValue up to startFraction and endValue from endFraction on, interpolating in
     * between: going from 0 to 100 over fractions 0.2 to 0.6 gives 50 at 0.4. Equal fractions
     * never divide by zero, because one of the first two checks always matches.
     */
    public static float clampedLerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        } else if (fraction >= endFraction) {
            return endValue;
        } else {
            return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
        }
    }

    /**
     * Takes fraction first, unlike lerp, and rounds the result: 0.25 from 0 to 3 gives round(0.75)
     * + 0 = 1.
     */
    public static int lerpInt(float fraction, int startValue, int endValue) {
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }
}
