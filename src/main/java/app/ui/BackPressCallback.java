/*
 * Handles the system back press, enabled from construction, by running the supplied action when
 * one is given and otherwise finishing the activity.
 */
package app.ui;

import dispatch.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;



public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {

    public final Function0 action;
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity activity, ui.MainE8Provider action) {
        super(true);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        Unit result;
        if (action != null) {
            action.invoke();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        // result is null only when no action was supplied, so finish runs only then and never
        // after an action has run.
        if (result == null) {
            activity.finish();
        }
    }
}
