// Stand-in for the Mobile Ads SDK's RewardedAd: showing it reports shown, the reward, then
// dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.FullScreenAd;

public final class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        deliver(callback, new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        reportShown();
        // Always one "reward"; the SDK pays the ad unit's configured reward once earned.
        listener.onUserEarnedReward(new RewardItem("reward", 1));
        reportDismissed();
    }
}
