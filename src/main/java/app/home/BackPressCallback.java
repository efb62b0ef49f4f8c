/*
 * Runs on every system back press, since the constructor enables it from the start: if a
 * navigation callback was supplied it is invoked, and otherwise the activity is finished.
 */
package app.home;


import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import dispatch.BaseActivity;




public final class BackPressCallback extends OnBackPressedCallback {
    public final Function0 navigationCallback;
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity activity, HomeLambda navigationCallback) {
        super(true);
        this.navigationCallback = navigationCallback;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        Function0 callback = this.navigationCallback;
        Unit result = null;
        if (callback != null) {
            callback.invoke();
            result = Unit.INSTANCE;
        }

        // result stays null only when there is no callback, so a supplied callback fully replaces
        // finishing the activity.
        if (result == null) {
            this.activity.finish();
        }
    }
}
