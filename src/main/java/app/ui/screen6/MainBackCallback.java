/*
 * The constructor takes a MainViewProvider but keeps it only as a Function0, so the handler can
 * call nothing on it except invoke().
 */
package app.ui.screen6;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import dispatch.BaseActivity;


/**
 * Back-press handler, enabled from construction. It runs onBack when one is given and finishes the
 * activity only when onBack is null.
 */
public final class MainBackCallback extends OnBackPressedCallback {
    public final Function0 onBack;

    /**
     * Held for the callback's whole lifetime, so the activity stays referenced while the callback
     * is registered.
     */
    public final BaseActivity activity;

    public MainBackCallback(BaseActivity activity, MainViewProvider onBack) {
        super(true);
        this.onBack = onBack;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // Stays null when onBack is missing, which is the only way to reach finish().
        Unit result = null;
        if (onBack != null) {
            Function0 function0 = onBack;
            // The return value is ignored. Only the non-null marker below suppresses finish().
            function0.invoke();
            result = Unit.INSTANCE;
        }
        if (result == null) {
            activity.finish();
        }
    }
}
