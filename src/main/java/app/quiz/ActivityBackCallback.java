/*
 * Back-press callback, enabled from construction, that runs the supplied action or finishes the
 * activity when no action was given.
 */
package app.quiz;


import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import dispatch.BaseActivity;




public final class ActivityBackCallback extends OnBackPressedCallback {
    public final Function0 onBackAction;
    public final BaseActivity activityRef;

    public ActivityBackCallback(BaseActivity activityRef, MainViewLookup onBackAction) {
        super(true);
        this.onBackAction = onBackAction;
        this.activityRef = activityRef;
    }

    @Override
    public final void handleOnBackPressed() {
        Unit noResult;
        Function0 onBack = this.onBackAction;

        if (onBack != null) {
            onBack.invoke();
            noResult = Unit.INSTANCE;
        }
        else {
            noResult = null;
        }

        // noResult is null only when onBackAction is null, so finish runs exactly in that case.
        // Whatever the action returns is ignored.
        if (noResult == null) {
            activityRef.finish();
        }
    }
}
