/*
 * Built enabled through super(true), it handles every back press while enabled. result stays null
 * only when no fallback was given, and only then is the activity finished.
 */
package app.lesson;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import dispatch.BaseActivity;

// Runs the given action on back press, or finishes the activity when there is none.
public final class BackPressCallback extends OnBackPressedCallback {
    public final Function0 fallback;
    public final BaseActivity activity;

    /**
     * The assignment to a Function0 field means MainViewLookup must implement Function0.
     */
    public BackPressCallback(BaseActivity activity, MainViewLookup fallback) {
        super(true);
        this.fallback = fallback;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        Function0 fallback = this.fallback;
        Unit result;
        if (fallback != null) {
            fallback.invoke();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            this.activity.finish();
        }
    }
}
