/*
 * Turns an animator XML resource into per-property motion data. loadSpec inflates the resource and
 * fromAnimators walks its ObjectAnimators. For each property it stores the PropertyValuesHolder
 * array and a MotionTiming built from the delay, duration, mapped interpolator and repeat
 * settings, both keyed by property name. Equality, hashing and toString look only at the timings.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

import com.google.android.material.animation.MotionTiming;

import app.ui2.Hidden;

public final class MotionSpec {
    /**
     * Maps a property name to that animator's PropertyValuesHolder array, using the same keys as
     * timings.
     */
    public final SimpleArrayMap propertyValues;
    public final SimpleArrayMap timings;

    public MotionSpec() {
        this.timings = new SimpleArrayMap();
        this.propertyValues = new SimpleArrayMap();
    }

    /**
     * Returns null when inflation yields null or when anything fails, including a child that
     * fromAnimators rejects. Failures are logged with the resource ID in hex rather than thrown.
     */
    public static MotionSpec loadSpec(Context context, int resId) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, resId);
            // Only the set's direct children are used; a nested AnimatorSet among them is not an
            // ObjectAnimator and gets rejected.
            if (animator instanceof AnimatorSet)
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());

            if (animator != null) {
                ArrayList animators = new ArrayList();
                animators.add(animator);
                return fromAnimators(animators);
            }
            return null;
        } catch (Exception exception) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(resId), exception);
        }
        return null;
    }

    public static MotionSpec fromAnimators(ArrayList animators) {
        MotionSpec spec = new MotionSpec();
        int size = animators.size();
        int i = 0;
        while (i < size) {
            Object obj = animators.get(i);
            if ((obj instanceof ObjectAnimator)) {
                ObjectAnimator objectAnimator = (ObjectAnimator) obj;
                String propertyName = objectAnimator.getPropertyName();
                PropertyValuesHolder[] values = objectAnimator.getValues();
                // A later animator for the same property name replaces the earlier entry, both
                // here and in timings.
                spec.propertyValues.put(propertyName, values);
                String timingPropertyName = objectAnimator.getPropertyName();
                long startDelay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // Null and AccelerateDecelerateInterpolator become FastOutSlowIn,
                // AccelerateInterpolator becomes FastOutLinearIn, DecelerateInterpolator becomes
                // LinearOutSlowIn, and any other interpolator is kept as is.
                if (!(interpolator instanceof AccelerateDecelerateInterpolator) && (interpolator != null)) {
                    if ((interpolator instanceof AccelerateInterpolator))
                        interpolator = Interpolators.accelerateInterpolator;
                    else if ((interpolator instanceof DecelerateInterpolator))
                        interpolator = Interpolators.decelerateInterpolator;
                } else
                    interpolator = Interpolators.standardInterpolator;

                MotionTiming timing = new MotionTiming(0, 0);
                // Fields are written by name through Hidden. repeatCount and repeatMode get
                // defaults first and are then overwritten with the animator's own values, so the
                // animator's values are what remain.
                Hidden.set(timing, MotionTiming.class, "repeatCount", 0);
                Hidden.set(timing, MotionTiming.class, "repeatMode", 1);
                Hidden.set(timing, MotionTiming.class, "delay", startDelay);
                Hidden.set(timing, MotionTiming.class, "duration", duration);
                Hidden.set(timing, MotionTiming.class, "interpolator", interpolator);
                Hidden.set(timing, MotionTiming.class, "repeatCount", objectAnimator.getRepeatCount());
                Hidden.set(timing, MotionTiming.class, "repeatMode", objectAnimator.getRepeatMode());
                spec.timings.put(timingPropertyName, timing);
            } else {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + obj);
            }
            i++;
        }
        return spec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof MotionSpec))
            return false;

        MotionSpec otherSpec = (MotionSpec) other;
        // Two specs with matching timings are equal even if their property values differ.
        return this.timings.equals(otherSpec.timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        // Produces a newline, the class name, '{', the identity hash in hex, ' timings: ', the
        // map, then '}' and a newline.
        StringBuilder builder = new StringBuilder("\n");
        builder.append(MotionSpec.class.getName());
        builder.append('{');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" timings: ");
        builder.append(this.timings);
        builder.append("}\n");
        return builder.toString();
    }
}
