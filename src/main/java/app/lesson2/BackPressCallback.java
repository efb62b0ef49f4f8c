/*
 * Handles back presses by running a given zero-argument function, and finishes the activity only
 * when no function was supplied.
 */
package app.lesson2;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import dispatch.BaseActivity;


public final class BackPressCallback extends OnBackPressedCallback {
    public final Function0 callback;
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity activity, MainViewLookup callback) {
        // Passing true enables the callback from the start, so it intercepts back presses as soon
        // as it is registered.
        super(true);
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        Function0 actionFunction = this.callback;
        Unit noResult = null;
        if (actionFunction != null) {
            actionFunction.invoke();
            noResult = Unit.INSTANCE;
        }
        // without a callback the activity is simply closed
        if (noResult == null) {
            this.activity.finish();
        }
    }
}
