// Stand-in for the Mobile Ads SDK's AdLoadCallback: told on the main looper that an ad loaded.
package com.google.android.gms.ads;

/**
 * Not generic, unlike the SDK's AdLoadCallback, which takes the ad type as a parameter.
 */
public abstract class AdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(Object ad);
}
