package app.home;

import backpress.BackPressHandler;

import dispatch.BaseActivity;

import functions.ActionFunction;

import results.NoResult;

public final class BackPressCallback extends BackPressHandler {
    public final ActionFunction navigationCallback;
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity activity, HomeStartLambda navigationCallback) {
        super(true);
        this.navigationCallback = navigationCallback;
        this.activity = activity;
    }

    /**
     * A present callback replaces the default back action, and its return value is discarded. Only
     * a null callback finishes the activity.
     */
    @Override
    public final void handleBack() {
        ActionFunction callback = this.navigationCallback;
        NoResult result = null;
        if (callback != null) {
            callback.invoke();
            result = NoResult.INSTANCE;
        }

        if (result == null) {
            this.activity.finish();
        }
    }
}
