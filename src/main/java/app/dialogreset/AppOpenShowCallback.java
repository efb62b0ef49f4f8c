package app.dialogreset;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.pelrirex.AppOpen;

import app.ads.AdFailure;
import app.ads.AdScreenCallback;
import app.checks.Checks;
import app.ui2.AppOpenAdManager;

public final class AppOpenShowCallback extends AdScreenCallback {
    public final AppOpen appOpen;

    /**
     * Only appOpen is kept; the loader and activity arguments are accepted but not stored.
     */
    public AppOpenShowCallback(AppOpen appOpen, AppOpenAdManager loader, Activity activity) {
        this.appOpen = appOpen;
    }

    @Override
    public final void onAdFailedToShow(AdFailure error) {
        // getClass() fails fast with NullPointerException when appOpen is null; its result is
        // discarded.
        this.appOpen.getClass();
        Intrinsics.checkNotNull(null);
        Checks.noteAd(null);
        throw null;
    }

    @Override
    public final void onAdDismissed() {
        this.appOpen.getClass();
        Intrinsics.checkNotNull(null);
        Checks.noteAd(null);
        throw null;
    }

    /**
     * Impressions need no handling here.
     */
    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClicked() {
        this.appOpen.getClass();
        Intrinsics.checkNotNull(null);
        Checks.noteAdClick(null);
        throw null;
    }

    @Override
    public final void onAdShown() {
        this.appOpen.getClass();
        Intrinsics.checkNotNull(null);
        Checks.noteAd(null);
        throw null;
    }
}
