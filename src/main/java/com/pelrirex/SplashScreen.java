/*
 * Splash activity that initializes ads. It then either shows an app-open ad already held by the
 * application's AppOpenAdManager or starts loading one. Meanwhile it requests a consent
 * information update on a background executor. Three views are resolved lazily through
 * SplashViewFinder: one goes to a runnable posted 1.5 seconds later, and the end of another's
 * Lottie animation triggers an AnimatorEndListener holding the third. loadConsentForm must run on
 * the main thread and either logs a FormError or hands a ready form to a ConsentRequester.
 */
package com.pelrirex;


import animation.AnimationController;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;
import app.consentform.ConsentRequester;

import app.compat.ConsentCallbackLambda;
import app.compat.ConsentRunnable;

import app.sdk.ComponentProvider;
import com.google.android.ump.ConsentForm;
import app.sdk.ConsentFormManager;
import com.google.android.ump.ConsentInformation;
import app.sdk.ConsentRequestRunner;
import app.sdk.ConsentSdk;
import com.google.android.ump.FormError;
import androidx.core.view.WindowCompat;

import app.dialogreset.AppOpenLoadCallback;
import app.dialogreset.AppOpenShowCallback;
import app.dialogreset.ConsentLoadListener;
import app.dialogreset.SplashViewFinder;


import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.home.AnimatorEndListener;

import app.ui2.AppOpenAdManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import dispatch.BaseActivity;
import dispatch.DispatchRunnable;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.RequestConfiguration.PublisherPrivacyPersonalizationState;


import app.executor.ExecutorHolder;

import com.google.android.ump.ConsentRequestParameters;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Suppresses the lint check that flags activities implementing their own splash screen instead of
 * the platform splash screen API.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashScreen extends BaseActivity {
    public final AnimationController animationHelper = new AnimationController(this);
    /**
     * Set in onCreate from the consent SDK's provider; onCreate then works with its local copy.
     */
    public ConsentInformation consentInformation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        AppUtils.prepareActivity(this);
        MobileAds.initialize(this);
        MobileAds.setRequestConfiguration(new RequestConfiguration(1, -1, null, new ArrayList(), PublisherPrivacyPersonalizationState.DEFAULT));
        Application application = getApplication();
        Lazy backgroundView = LazyKt.lazy(new SplashViewFinder(this, 0));
        Lazy tranzitView = LazyKt.lazy(new SplashViewFinder(this, 2));
        Lazy tryIconLayout = LazyKt.lazy(new SplashViewFinder(this, 1));
        // When the application is not an AppOpen, the ad branch is skipped entirely and only the
        // consent request and animations run.
        AppOpen appOpen = null;
        if (application instanceof AppOpen) {
            appOpen = (AppOpen) application;
        }
        if (appOpen != null) {
            final AppOpenAdManager appOpenAdManager = appOpen.appOpenAdManager;
            if (appOpenAdManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }
            // With an ad already in hand, the show callback is attached before show() so that
            // full-screen events reach the manager and this activity.
            if (appOpenAdManager.appOpenAd != null) {
                // An ad is already loaded: show it
                AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
                Intrinsics.checkNotNull(appOpenAd);
                appOpenAd.setFullScreenContentCallback(new AppOpenShowCallback(appOpenAdManager.appOpen, appOpenAdManager, this));
                AppOpenAd currentAd = appOpenAdManager.appOpenAd;
                if (currentAd != null) {
                    currentAd.show(this);
                }
            } else if (!appOpenAdManager.isLoading && appOpenAdManager.appOpenAd == null) {
                appOpenAdManager.isLoading = true;
                // The load result goes to AppOpenLoadCallback with the manager and its
                // application. Nothing in this method shows the newly loaded ad.
                AppOpenAd.load(this, getString(R.string.app_open_ad_unit_id), new AdRequest.Builder().build(), new AppOpenLoadCallback(appOpenAdManager, appOpenAdManager.appOpen));
            }
        }
        ConsentRequestParameters params = new ConsentRequestParameters();
        params.tagForUnderAge = false;
        params.debugSettings = null;
        params.consentStatus = null;
        ConsentInformation info = (ConsentInformation) ((ComponentProvider) ConsentSdk.get(this).consentInformationProvider).get();
        this.consentInformation = info;
        Intrinsics.checkNotNull(info);
        ConsentLoadListener listener = new ConsentLoadListener(this);
        ConsentCallbackLambda callback = new ConsentCallbackLambda(7);
        // updateRequested is written under the info object's lock and before the request is
        // queued, so it is already set when the background request runs.
        synchronized (info.lock) {
            info.updateRequested = true;
        }
        // Request the consent info update in the background
        ExecutorHolder executorHolder = info.executorHolder;
        // ConsentLoadListener, bound to this activity, and ConsentCallbackLambda(7) are the two
        // outcome handlers carried by the runnable. The runnable is then handed to the holder's
        // executor rather than run on the main thread.
        ConsentRunnable request = new ConsentRunnable(executorHolder, this, params, listener, callback, 3);
        executorHolder.executor.execute(request);
        // The Lazy for the background view is passed unresolved, so the view lookup happens only
        // when the runnable reads it, 1500 ms later on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 11, backgroundView), 1500L);
        ((LottieAnimationView) tranzitView.getValue()).addAnimatorListener(new AnimatorEndListener(this, 1, tryIconLayout));
    }

    /**
     * Builds its listener and callback first, then fetches the form manager. It throws
     * IllegalStateException when called off the main thread, and the check comes before any form
     * is read.
     */
    public final void loadConsentForm() {
        ConsentLoadListener listener = new ConsentLoadListener(this);
        ConsentCallbackLambda callback = new ConsentCallbackLambda(8);
        ConsentFormManager consentFormManager = (ConsentFormManager) ((ComponentProvider) ConsentSdk.get(this).formManagerProvider).get();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ConsentForm form = (ConsentForm) consentFormManager.readyForm.get();
        // When no form is ready, only a FormError is logged; neither the listener nor the callback
        // is invoked.
        if (form == null) {
            new FormError("No available form can be built.", 3).log();
        } else {
            // The ready form is stored on the requester first, and then the requester's runner
            // issues the request with this activity's listener and callback.
            ConsentRequester consentRequester = (ConsentRequester) consentFormManager.requesterProvider.get();
            consentRequester.form = form;
            ((ConsentRequestRunner) ((ComponentProvider) consentRequester.getDependencies().runnerProvider).get()).request(listener, callback);
        }
    }

    public static final int INITIAL_STATE = 0;
}
