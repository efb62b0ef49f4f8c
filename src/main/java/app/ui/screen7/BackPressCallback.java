/*
 * Back-press handler that runs a stored action when one is given and finishes its activity when
 * none is.
 */
package app.ui.screen7;




import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import dispatch.BaseActivity;

public final class BackPressCallback extends OnBackPressedCallback {
    public final Function0 onBack;
    public final BaseActivity activity;

    /**
     * Passing true to super makes the callback enabled from the moment it is created.
     */
    public BackPressCallback(BaseActivity baseActivity, MainViewLookup onBack) {
        super(true);
        this.onBack = onBack;
        this.activity = baseActivity;
    }

    // Runs the back action if one is set; otherwise finishes the activity.
    @Override
    public final void handleOnBackPressed() {
        Function0 onBack = this.onBack;
        Unit result;
        // result becomes Unit whatever invoke returns, so finish() runs only when onBack is null.
        if (onBack != null) {
            onBack.invoke();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            this.activity.finish();
        }
    }
}
