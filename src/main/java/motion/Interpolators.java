package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.internal.ads.QH;

import interpolator.AccelerateCurve;
import interpolator.DecelerateCurve;
import interpolator.StandardCurve;

/**
 * Shared interpolator instances, created once at class load so animations can reuse them instead
 * of allocating their own.
 */
public abstract class Interpolators {
    public static final LinearInterpolator linearInterpolator;
    public static final StandardCurve standardInterpolator;
    public static final AccelerateCurve accelerateInterpolator;
    public static final DecelerateCurve decelerateInterpolator;
    public static final DecelerateInterpolator decelerateInterpolatorDefault;

    static {
        linearInterpolator = new LinearInterpolator();
        standardInterpolator = new StandardCurve();
        accelerateInterpolator = new AccelerateCurve();
        decelerateInterpolator = new DecelerateCurve();
        decelerateInterpolatorDefault = new DecelerateInterpolator();
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        return QH.c(endValue, startValue, fraction, startValue);
    }

    /**
     * Returns startValue at or below startFraction and endValue at or above endFraction, then maps
     * the range between onto 0..1. Example: fractions 0.5..1.0 with fraction 0.75 pass 0.5 to
     * lerp. Equal start and end fractions never divide by zero, because one of the first two
     * branches always returns.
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
     * The scaled difference is rounded before startValue is added. Example: fraction 0.5 from 10
     * to 15 gives round(2.5) = 3, so 13.
     */
    public static int lerpInt(float fraction, int startValue, int endValue) {
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }
}
