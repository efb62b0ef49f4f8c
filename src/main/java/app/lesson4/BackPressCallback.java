/*
 * Registered enabled through super(true), so it takes back presses as soon as it is built; a
 * MainViewLookup for id 7 as the action opens home instead of finishing.
 */
package app.lesson4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.OnBackPressedCallback;

import dispatch.BaseActivity;




/**
 * Runs the given back action, or finishes the activity when there is none.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Function0 action;
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity activity, MainViewLookup lookup) {
        super(true);
        this.action = lookup;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        Function0 backAction = this.action;
        // result turns non-null only after the action runs, so finish is reached just when the
        // action is null; invoke's return value is ignored.
        Unit result = null;
        if (backAction != null) {
            backAction.invoke();
            result = Unit.INSTANCE;
        }
        if (result == null) {
            this.activity.finish();
        }
    }
}
