// Stand-in for the Mobile Ads SDK's RewardedAd: showing it reports shown, the reward, then
// dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import ads.ResultCallback;
import app.adload.LoadCallback;
import app.adrequest.LoadListener;

public final class Td extends FullScreenAd {
    public static void load(Context context, String adUnitId, LoadListener request, LoadCallback callback) {
        deliver(callback, new Td());
    }

    public void b(Activity activity, ResultCallback listener) {
        reportShown();
        listener.onAdResult(new Nu("reward", 1));
        reportDismissed();
    }
}
