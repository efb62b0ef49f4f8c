package app.quiz;

import backpress.BackCallback;

import dispatch.BaseActivity;

import core.NoResult;

import functions.ActionFunction;

public final class ActivityBackCallback extends BackCallback {
    public final ActionFunction onBackAction;
    public final BaseActivity activityRef;

    public ActivityBackCallback(BaseActivity activityRef, MainActionLambda onBackAction) {
        super(true);
        this.onBackAction = onBackAction;
        this.activityRef = activityRef;
    }

    @Override
    public final void handleOnBackPressed() {
        NoResult noResult;
        ActionFunction onBack = this.onBackAction;

        // The activity is finished only when no action is set. When one is set, that action alone
        // decides what back does.
        if (onBack != null) {
            onBack.invoke();
            noResult = NoResult.INSTANCE;
        }
        else {
            noResult = null;
        }

        if (noResult == null) {
            activityRef.finish();
        }
    }
}
