// Stand-in for the User Messaging Platform SDK's FormError; log() writes it to the log.
package com.google.android.ump;

import android.util.Log;

public final class FormError {
    public final String message;
    public final int code;

    public FormError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    /**
     * The SDK's FormError has no log method.
     */
    public void log() {
        Log.w("UserMessagingPlatform", message + " (" + code + ")");
    }
}
