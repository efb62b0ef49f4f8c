/*
 * Makes a fresh, unstarted AnimatorSet on every build call, with all its animators set to 500 ms.
 * Kind 17 gets the restore animation and every other kind, not only 15, gets the pulse.
 */
package app.animator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Builds a preset animation for a view: 15 is a pulse (scale 1, 1.1, 1 on both axes), 17 brings
 * a shrunk or faded view back to full size and opacity.
 */
public final class AnimatorBuilder {
    public final int kind;

    public AnimatorBuilder(int kind) {
        this.kind = kind;
    }

    public final AnimatorSet build(View view) {
        AnimatorSet set = new AnimatorSet();
        if (kind == 17) {
            // With only one value, each animator starts from the view's current scale or alpha, so
            // a view already at 1 shows no change.
            set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f),
                    ObjectAnimator.ofFloat(view, "scaleY", 1f),
                    ObjectAnimator.ofFloat(view, "alpha", 1f));
        } else {
            set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f),
                    ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f));
        }
        set.setDuration(500L);
        return set;
    }
}
