// Stand-in for the Mobile Ads SDK's handler on its looper thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class Ly extends Handler {
    public Ly(Looper looper, int kind) {
        super(looper);
    }
}
