// Stand-in for the Mobile Ads SDK's InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        deliver(callback, new InterstitialAd());
    }

    /**
     * Dismissed at once, whereas the SDK's ad stays until closed.
     */
    public void show(Activity activity) {
        reportShown();
        reportDismissed();
    }
}
