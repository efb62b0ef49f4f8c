/*
 * Keeps the one animation set last passed to setAnim and plays it when start is called. start does
 * nothing while no set has been given, and a later setAnim simply replaces the set.
 */
package animation;

import android.animation.AnimatorSet;
import android.content.Context;

/** Holds one AnimatorSet at a time and starts it. */
public final class AnimationController {
    public final Context context;
    public AnimatorSet animatorSet;
    /** When set (above 0), the length each started set runs for. */
    public long duration;

    public AnimationController(Context context) {
        this.context = context;
    }

    public final void start() {
        if (animatorSet != null) {
            if (duration > 0) {
                animatorSet.setDuration(duration);
            }
            animatorSet.start();
        }
    }

    public final void setAnim(AnimatorSet set) {
        animatorSet = set;
    }
}
