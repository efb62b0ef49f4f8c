package app.dialogreset;

import app.backpress2.BackPressHandler;
import dispatch.BaseActivity;
import app.core.NoResult;
import app.functions.ActionFunction;

public final class BackPressCallback extends BackPressHandler {
    public final BaseActivity owner;
    public final ActionFunction callback;

    /**
     * A null lambda is allowed.
     */
    public BackPressCallback(BaseActivity baseActivity, BackPressExitLambda backPressExitLambda) {
        super(true);
        this.callback = backPressExitLambda;
        this.owner = baseActivity;
    }

    @Override
    public final void handleBackPress() {
        NoResult noResult;
        ActionFunction actionFunction = this.callback;
        // The action's return value is ignored. Only whether a callback exists decides between
        // invoking it and finishing the owner.
        if (actionFunction != null) {
            actionFunction.invoke();
            noResult = NoResult.INSTANCE;
        } else {
            noResult = null;
        }
        // Without an action the activity is simply finished.
        if (noResult == null) {
            this.owner.finish();
        }
    }
}
