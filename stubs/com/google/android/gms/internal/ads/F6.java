// Stand-in for the Google Mobile Ads SDK's internal remote-cache service client (no registry serves it).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;

public final class F6 {
    public F6(Context context, Looper looper, Fi connected, Ca failed, int kind) {
    }

    /** Connects to the service. */
    public void i() {
    }
}
