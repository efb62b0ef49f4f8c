package app.dialogreset;

import android.app.Activity;

import com.pelrirex.AppOpen;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import app.ui2.AppOpenAdManager;

/**
 * Receives the result of an app-open ad load and stores it on the shared AppOpenAdManager.
 */
public final class AppOpenLoadCallback extends AdLoadCallback {
    public final AppOpenAdManager loader;
    public final AppOpen appOpen;

    public AppOpenLoadCallback(AppOpenAdManager loader, AppOpen appOpen) {
        this.loader = loader;
        this.appOpen = appOpen;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.loader.isLoading = false;
    }

    @Override
    public final void onAdLoaded(Object o) {
        // The loaded object must be an AppOpenAd; any other type makes this cast throw ClassCastException.
        AppOpenAd loadedAd = (AppOpenAd) o;
        this.loader.appOpenAd = loadedAd;
        // The loading flag is cleared on success and on failure, so a later load is not blocked.
        this.loader.isLoading = false;

        // The ad is stored even when no activity is current; show is called only when one is set.
        Activity activity = this.appOpen.currentActivity;
        if (activity != null) {
            loadedAd.show(activity);
        }
    }
}
