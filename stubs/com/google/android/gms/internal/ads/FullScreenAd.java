// Stand-in for what the Mobile Ads SDK's full-screen ads share: loading reports an ad on the main
// looper without a network, and showing reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAd {
    public FullScreenContentCallback fullScreenContentCallback;

    protected static void deliver(AdLoadCallback callback, FullScreenAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    protected void reportShown() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }

    protected void reportDismissed() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
