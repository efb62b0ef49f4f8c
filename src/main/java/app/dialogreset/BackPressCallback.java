/*
 * Intercepts the back button for a BaseActivity: it runs the stored action when there is one, and
 * otherwise finishes the activity.
 */
package app.dialogreset;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import dispatch.BaseActivity;


public final class BackPressCallback extends OnBackPressedCallback {
    public final BaseActivity owner;
    public final Function0 callback;

    public BackPressCallback(BaseActivity baseActivity, ProfLambda profLambda) {
        // Passing true enables the callback at once, so it replaces the default back handling as
        // soon as it is registered.
        super(true);
        this.callback = profLambda;
        this.owner = baseActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        Unit noResult;
        Function0 actionFunction = this.callback;
        if (actionFunction != null) {
            actionFunction.invoke();
            noResult = Unit.INSTANCE;
        } else {
            noResult = null;
        }
        // Without an action the activity is simply finished.
        if (noResult == null) {
            this.owner.finish();
        }
    }
}
