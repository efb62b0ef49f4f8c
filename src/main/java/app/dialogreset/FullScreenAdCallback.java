/*
 * Handles full-screen ad events for the two ad slots kept in AppUtils: kind 0 works with
 * AppUtils.interstitialAd, and any other kind with AppUtils.rewardedAd (RewardedAdLoadCallback
 * passes 1). A dismiss of either kind, and a click or show failure of kind 0, ends in
 * AppUtils.afterAd. Shows of both kinds call AppUtils.onAdShown. Kind 0 clears its slot on dismiss
 * or show failure, while other kinds clear theirs when shown.
 */
package app.dialogreset;

import util.AppUtils;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final Context context;
    /**
     * 0 selects the interstitial branches; any other value takes each default branch, and events
     * that have no default do nothing for it.
     */
    public final int kind;

    public FullScreenAdCallback(Context context, int kind) {
        super();
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 0 -> {
                String tag = "ContentValues";
                String message = "Ad was clicked.";
                Log.d(tag, message);
                AppUtils.afterAd(context);
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0 -> {
                String tag = "ContentValues";
                String message = "Ad dismissed fullscreen content.";
                Log.d(tag, message);
                InterstitialAd clearedAd = null;
                // Cleared before onInterstitialDismissed and afterAd run, so both see no stored
                // interstitial.
                AppUtils.interstitialAd = clearedAd;
                AppUtils.onInterstitialDismissed(context);
                AppUtils.afterAd(context);
            }
            default -> {
                String tag = "الإعلانات بمكافأة";
                String message = "تم رفض الإعلان.";
                Log.d(tag, message);
                AppUtils.afterAd(context);
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0 -> {
                String tag = "ContentValues";
                String message = "Ad failed to show fullscreen content.";
                Log.e(tag, message);
                InterstitialAd clearedAd = null;
                // Only kind 0 reacts to a show failure; for other kinds the ad stays in
                // AppUtils.rewardedAd.
                AppUtils.interstitialAd = clearedAd;
                AppUtils.afterAd(context);
            }
        }
    }

    @Override
    public final void onAdImpression() {

        switch (kind) {
            case 0 -> {
                String tag = "ContentValues";

                String message = "Ad recorded an impression.";
                Log.d(tag, message);
            }
        }

    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0 -> {
                String tag = "ContentValues";
                String message = "Ad showed fullscreen content.";
                Log.d(tag, message);
                AppUtils.onAdShown(context);
            }
            default -> {
                // Other kinds clear AppUtils.rewardedAd as soon as the ad is shown, after
                // onAdShown, whereas kind 0 clears its slot only on dismiss or failure.
                AppUtils.onAdShown(context);
                String tag2 = "الإعلانات بمكافأة";
                String message2 = "أظهر الإعلان محتوى ملء الشاشة.";
                Log.d(tag2, message2);
                RewardedAd clearedAd = null;
                AppUtils.rewardedAd = clearedAd;
            }
        }
    }
}
