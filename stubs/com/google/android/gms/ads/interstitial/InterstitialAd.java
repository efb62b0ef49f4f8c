// Stand-in for the Mobile Ads SDK's InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.FullScreenAd;

import com.google.android.gms.ads.AdLoadCallback;
import app.adrequest.LoadListener;

public final class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, LoadListener request, AdLoadCallback callback) {
        FullScreenAd.deliver(callback, new InterstitialAd());
    }

    public void show(Activity activity) {
        reportShown();
        reportDismissed();
    }
}
