package app.backpress2;

import android.window.OnBackInvokedCallback;

import com.pelrirex.E2.Finshh_E2;

/**
 * Back on API 33 and above for the results screen of lesson 2 (kind 3: the lesson number plus
 * one): leaves through {@link Finshh_E2#handleExit()}, as BackPressHandler mode 1 does below
 * API 33.
 */
public final class BackInvokeLambda implements OnBackInvokedCallback {
    public final int kind;
    public final Finshh_E2 activity;

    public BackInvokeLambda(int kind, Finshh_E2 activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onBackInvoked() {
        activity.handleExit();
    }
}
