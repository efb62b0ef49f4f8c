package backinvoke;

import android.window.OnBackInvokedCallback;

import com.pelrirex.E3.Finshh_E3;

/**
 * Back on API 33 and above for the results screen of lesson 3 (kind 4: the lesson number plus one): leaves through
 * {@link Finshh_E3#handleExit()}, as BackPressHandler mode 2 does below API 33.
 */
public final class BackDispatchCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Finshh_E3 activity;

    public BackDispatchCallback(int kind, Finshh_E3 activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onBackInvoked() {
        activity.handleExit();
    }
}
