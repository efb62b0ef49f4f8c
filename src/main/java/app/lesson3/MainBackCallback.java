/*
 * Back-press handler for a lesson screen, enabled from construction because super(true) is passed,
 * so it intercepts presses as soon as it is added to a dispatcher. The constructor accepts a
 * MainViewLookup but keeps it only as a Function0, so a() can do nothing with it except invoke().
 */
package app.lesson3;

import androidx.activity.OnBackPressedCallback;
import dispatch.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;



public final class MainBackCallback extends OnBackPressedCallback {
    public final Function0 provider;
    public final BaseActivity activity;

    public MainBackCallback(BaseActivity baseActivity, MainViewLookup lessonViewProvider) {
        super(true);
        this.provider = lessonViewProvider;
        this.activity = baseActivity;
    }

    /** Runs the provider's action if there is one, otherwise closes the activity. */
    @Override
    public final void handleOnBackPressed() {
        a();
    }

    public final void a() {
        // The provider's return value is ignored. With a non-null provider finish() is never
        // reached, so closing must happen inside its action.
        Function0 actionFunction = this.provider;
        Unit unit;
        if (actionFunction != null) {
            actionFunction.invoke();
            unit = Unit.INSTANCE;
        } else {
            // Null here marks that no provider exists, the one path to finish().
            unit = null;
        }
        if (unit == null) {
            this.activity.finish();
        }
    }
}
