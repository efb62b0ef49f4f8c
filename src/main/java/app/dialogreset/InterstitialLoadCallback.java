/*
 * Load callback for interstitial ads; the result goes into the static AppUtils.interstitialAd,
 * which FullScreenAdCallback kind 0 later clears on dismiss or show failure.
 */
package app.dialogreset;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import util.AppUtils;
import android.util.Log;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stores the loaded interstitial in AppUtils.interstitialAd, or logs the error and clears it on load
 * failure.
 */
public final class InterstitialLoadCallback extends AdLoadCallback {
    public InterstitialLoadCallback() {
        super();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The error's message field is cast to String and logged under the Main_A1 tag; clearing
        // afterwards means a failed load also drops any earlier ad in the slot.
        String message = (String) adError.message;
        Log.d("Main_A1", message);
        InterstitialAd clearedAd = null;
        AppUtils.interstitialAd = clearedAd;
        return;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // No content callback is attached here, unlike the rewarded loader.
        InterstitialAd ad = (InterstitialAd) loadedAd;
        Log.d("Main_A1", (String)"Ad was loaded.");
        AppUtils.interstitialAd = ad;
        return;
    }
}
