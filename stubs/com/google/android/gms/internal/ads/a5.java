// Stand-in for the Google Mobile Ads SDK's internal completion runnable (no registry serves it).
package com.google.android.gms.internal.ads;

public final class a5 implements Runnable {
    public a5(int kind, Object owner) {
    }

    @Override
    public void run() {
    }
}
