package app.lesson;

import D2.NoResult;
import L2.ActionFunction;
import app.backpress2.r_2;
import dispatch.BaseActivity;

// Runs the given action on back press, or finishes the activity when there is none.
public final class BackPressCallback extends r_2 {
    public final ActionFunction fallback;
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity activity, ViewLookup fallback) {
        super(true);
        this.fallback = fallback;
        this.activity = activity;
    }

    /**
     * A non-null action handles the back press and the activity stays open. Only with no action
     * does finish() close it.
     */
    @Override
    public final void a() {
        ActionFunction fallback = this.fallback;
        NoResult result;
        if (fallback != null) {
            fallback.invoke();
            result = NoResult.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            this.activity.finish();
        }
    }
}
