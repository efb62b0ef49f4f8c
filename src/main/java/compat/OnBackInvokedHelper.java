package compat;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** Finshh_E4 calls BackInvokedHelper.register by this name. */
public class OnBackInvokedHelper extends BackInvokedHelper {
    public static void registerCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        register(dispatcher, callback);
    }
}
