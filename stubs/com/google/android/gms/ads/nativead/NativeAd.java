// Stand-in for the Mobile Ads SDK's NativeAd: the text of one native ad.
package com.google.android.gms.ads.nativead;

/**
 * The SDK's NativeAd is abstract, with getters such as getHeadline.
 */
public final class NativeAd {
    public final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
