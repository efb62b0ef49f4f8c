// Stand-in for the Mobile Ads SDK's AppOpenAd.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import app.adload.LoadCallback;
import app.adrequest.LoadListener;

public final class AppOpenAdImpl extends FullScreenAd {
    public static void load(Context context, String adUnitId, LoadListener request, LoadCallback callback) {
        deliver(callback, new AppOpenAdImpl());
    }

    public void show(Activity activity) {
        reportShown();
        reportDismissed();
    }
}
