package compat;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** The name Finshh_E3 gives {@link BackInvokedHelper}. */
public class BackCompat extends BackInvokedHelper {
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        register(dispatcher, callback);
    }
}
