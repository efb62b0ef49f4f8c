package app.dialogreset;

import util.AppUtils;
import android.util.Log;

/**
 * Stores the loaded interstitial in AppUtils.interstitialAd, or logs the error and clears it on load
 * failure.
 */
public final class InterstitialLoadCallback extends C1.b_2 {
    public InterstitialLoadCallback() {
        super();
    }

    @Override
    public final void l(l1.k_2 adError) {
        String message = (String) adError.c;
        Log.d("Main_A1", message);
        w1.a_2 clearedAd = null;
        AppUtils.interstitialAd = clearedAd;
        return;
    }

    @Override
    public final void m(Object loadedAd) {
        w1.a_2 ad = (w1.a_2) loadedAd;
        Log.d("Main_A1", (String)"Ad was loaded.");
        AppUtils.interstitialAd = ad;
        return;
    }
}
