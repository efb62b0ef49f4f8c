// Stand-in for the Mobile Ads SDK's InterstitialAd.
package w1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.FullScreenAd;

import app.adload.LoadCallback;
import app.adrequest.LoadListener;

public final class a_2 extends FullScreenAd {
    public static void load(Context context, String adUnitId, LoadListener request, LoadCallback callback) {
        FullScreenAd.deliver(callback, new a_2());
    }

    public void show(Activity activity) {
        reportShown();
        reportDismissed();
    }
}
