package app.lesson2;

import app.backpress2.BackPressedHandler;
import dispatch.BaseActivity;
import app.core.NoResult;
import app.function.ActionFunction;

/**
 * Back-press handler. It runs the given callback, or finishes the activity when no callback was
 * supplied.
 */
public final class BackPressCallback extends BackPressedHandler {
    public final ActionFunction callback;
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity baseActivity, MainViewLookup mainViewLookup) {
        super(true);
        this.callback = mainViewLookup;
        this.activity = baseActivity;
    }

    @Override
    public final void handleBackPress() {
        ActionFunction actionFunction = this.callback;
        // noResult only records whether the callback ran. Its value is not used for anything else.
        NoResult noResult = null;
        if (actionFunction != null) {
            actionFunction.invoke();
            noResult = NoResult.INSTANCE;
        }
        // without a callback the activity is simply closed
        if (noResult == null) {
            this.activity.finish();
        }
    }
}
