/*
 * Shifts a view vertically in step with a window insets animation. onApplyInsets picks the
 * animation and sets the view's translation from its progress and this helper's offset.
 */
package app.sheet;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;
import java.util.List;

import motion.Interpolators;

public final class InsetsTranslationHelper {
    public WindowInsets windowInsets;
    public final int[] location = new int[2];
    public final View view;
    /**
     * Must be set before onApplyInsets runs; this value and 0 are the bounds passed to lerpInt
     * along with the animation's interpolated fraction.
     */
    public int offset;
    public int startTranslation;

    public InsetsTranslationHelper(View view) {
        this.view = view;
    }

    /** Moves the view along with the first running animation whose type mask contains 8. */
    public final void onApplyInsets(WindowInsetsCompat windowInsetsCompat, List<WindowInsetsAnimationCompat> list) {
        Iterator<WindowInsetsAnimationCompat> iterator = list.iterator();
        WindowInsetsAnimationCompat windowInsetsAnimationCompat;
        do {
            // If no animation carries bit 8, the view's translation is left unchanged.
            if (!iterator.hasNext()) {
                return;
            }
            windowInsetsAnimationCompat = iterator.next();
        } while ((windowInsetsAnimationCompat.getTypeMask() & 8) == 0);
        this.view.setTranslationY(Interpolators.lerpInt(windowInsetsAnimationCompat.getInterpolatedFraction(), this.offset, 0));
    }
}
