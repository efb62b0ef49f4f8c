package app.dialogreset;

import util.AppUtils;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.Td;

/**
 * On load failure afterAd runs before rewardedAd is cleared; on success the ad is stored without
 * calling afterAd.
 */
public final class RewardedAdLoadCallback extends C1.b_2 {
    public final Context context;

    public RewardedAdLoadCallback(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void l(l1.k_2 adError) {
        Log.d("الإعلانات بمكافأة", (String) adError.c);
        AppUtils.afterAd(context);
        Td clearedAd = null;
        AppUtils.rewardedAd = clearedAd;
    }

    @Override
    public final void m(Object loadedAd) {
        Td rewardedAd = (Td) loadedAd;
        Log.d("الإعلانات بمكافأة", "تم تحميل الإعلان.");
        AppUtils.rewardedAd = rewardedAd;
    }
}
