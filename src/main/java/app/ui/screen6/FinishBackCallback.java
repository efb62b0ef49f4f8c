package app.ui.screen6;

import app.backpress2.BackPressCallback;
import dispatch.BaseActivity;
import app.functions.ActionFunction;
import app.lazy.NoResult;

/**
 * Back-press handler, enabled from construction. It runs onBack when one is given and finishes the
 * activity only when onBack is null.
 */
public final class FinishBackCallback extends BackPressCallback {
    public final ActionFunction onBack;

    public final BaseActivity activity;

    public FinishBackCallback(BaseActivity activity, MainViewProvider onBack) {
        super(true);
        this.onBack = onBack;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        NoResult result = null;
        if (onBack != null) {
            ActionFunction function0 = onBack;
            // The return value is ignored. Only the non-null marker below suppresses finish().
            function0.invoke();
            result = NoResult.INSTANCE;
        }
        if (result == null) {
            activity.finish();
        }
    }
}
