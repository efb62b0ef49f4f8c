/*
 * Releases the app-open ad held by the manager once the full-screen ad is dismissed or fails to
 * show, clearing both the stored ad and the loading flag so another load can begin; the other
 * events only check that appOpen is non-null, or do nothing.
 */
package app.dialogreset;

import android.app.Activity;

import com.pelrirex.AppOpen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.ui2.AppOpenAdManager;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpen appOpen;
    public final AppOpenAdManager loader;

    /**
     * The loader is kept so that an ad that has closed or failed is let go; the activity is not
     * stored.
     */
    public AppOpenShowCallback(AppOpen appOpen, AppOpenAdManager loader, Activity activity) {
        this.appOpen = appOpen;
        this.loader = loader;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        this.appOpen.getClass();
        loader.appOpenAd = null;
        loader.isLoading = false;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.appOpen.getClass();
        loader.appOpenAd = null;
        loader.isLoading = false;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClicked() {
        this.appOpen.getClass();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.appOpen.getClass();
    }
}
