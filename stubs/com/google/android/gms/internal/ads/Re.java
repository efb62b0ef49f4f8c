// Stand-in for the Google Mobile Ads SDK's internal logger (no registry serves it).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Re {
    private static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void g(String message) {
        Log.w(TAG, message);
    }
}
