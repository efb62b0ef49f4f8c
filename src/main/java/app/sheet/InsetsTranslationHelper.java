package app.sheet;

import L.A0_2;
import L.n0_2;

import android.view.View;
import android.view.WindowInsets;

import java.util.Iterator;
import java.util.List;

import motion.a_2;

public final class InsetsTranslationHelper {
    public WindowInsets windowInsets;
    public final int[] location = new int[2];
    public final View view;
    public int offset;
    public int startTranslation;

    public InsetsTranslationHelper(View view) {
        this.view = view;
    }

    /** Moves the view along with the first running animation whose type mask contains 8. */
    public final void onApplyInsets(A0_2 windowInsetsCompat, List<n0_2> list) {
        // Only the first animation with bit 8 set is used. An empty list or no match returns with
        // the translation unchanged.
        Iterator<n0_2> iterator = list.iterator();
        n0_2 windowInsetsAnimationCompat;
        do {
            if (!iterator.hasNext()) {
                return;
            }
            windowInsetsAnimationCompat = iterator.next();
        } while ((windowInsetsAnimationCompat.a.c() & 8) == 0);
        // setTranslationY replaces the value, so repeated calls do not accumulate.
        this.view.setTranslationY(a_2.c(windowInsetsAnimationCompat.a.b(), this.offset, 0));
    }
}
