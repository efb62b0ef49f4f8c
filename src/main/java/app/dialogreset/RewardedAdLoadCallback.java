/*
 * Load callback for rewarded ads, holding the Context that its AppUtils calls and the attached
 * FullScreenAdCallback need.
 */
package app.dialogreset;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import util.AppUtils;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdLoadCallback extends AdLoadCallback {
    public final Context context;

    public RewardedAdLoadCallback(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("الإعلانات بمكافأة", (String) adError.message);
        // On failure afterAd runs before the rewarded slot is cleared, the same call
        // FullScreenAdCallback makes on dismiss.
        AppUtils.afterAd(context);
        RewardedAd clearedAd = null;
        AppUtils.rewardedAd = clearedAd;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        // Attaches a FullScreenAdCallback of kind 1, so its events take the default branches,
        // before the ad is published in AppUtils.rewardedAd.
        rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(context, 1));
        Log.d("الإعلانات بمكافأة", "تم تحميل الإعلان.");
        AppUtils.rewardedAd = rewardedAd;
    }
}
