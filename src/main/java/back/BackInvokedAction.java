package back;

import android.window.OnBackInvokedCallback;

import com.pelrirex.E4.Finshh_E4;

/**
 * Back on API 33 and above for the results screen of lesson 4 (kind 5: the lesson number plus
 * one): leaves through {@link Finshh_E4#handleExit()}, as BackPressHandler mode 3 does below
 * API 33.
 */
public final class BackInvokedAction implements OnBackInvokedCallback {
    public final int kind;
    public final Finshh_E4 activity;

    public BackInvokedAction(int kind, Finshh_E4 activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onBackInvoked() {
        activity.handleExit();
    }
}
