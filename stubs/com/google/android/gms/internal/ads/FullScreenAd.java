// Stand-in for what the Mobile Ads SDK's full-screen ads share: loading reports an ad on the main
// looper without a network, and showing reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import app.adload.LoadCallback;
import app.ads.AdScreenCallback;

public class FullScreenAd {
    public AdScreenCallback fullScreenContentCallback;

    protected static void deliver(LoadCallback callback, FullScreenAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadSuccess(ad));
    }

    public final void setFullScreenContentCallback(AdScreenCallback callback) {
        fullScreenContentCallback = callback;
    }

    protected void reportShown() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShown();
        }
    }

    protected void reportDismissed() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissed();
        }
    }
}
