package app.dialogreset;

import app.adload.LoadCallback;
import app.ads.AdFailure;

import util.AppUtils;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * On load failure afterAd runs before rewardedAd is cleared; on success the ad is stored without
 * calling afterAd.
 */
public final class RewardedAdLoadCallback extends LoadCallback {
    public final Context context;

    public RewardedAdLoadCallback(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void onLoadFailed(AdFailure adError) {
        Log.d("الإعلانات بمكافأة", (String) adError.message);
        AppUtils.afterAd(context);
        RewardedAd clearedAd = null;
        AppUtils.rewardedAd = clearedAd;
    }

    @Override
    public final void onLoadSuccess(Object loadedAd) {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(context, 1));
        Log.d("الإعلانات بمكافأة", "تم تحميل الإعلان.");
        AppUtils.rewardedAd = rewardedAd;
    }
}
