/*
 * Application subclass that initializes the mobile ads SDK when the process starts. It creates one
 * AppOpenAdManager that points back at itself, and it records the most recently started activity
 * through its own lifecycle callbacks. SplashScreen reads the manager from here. The remaining
 * callbacks only check that their arguments are non-null.
 */
package com.pelrirex;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ui2.AppOpenAdManager;

import com.google.android.gms.ads.MobileAds;

public final class AppOpen extends Application implements Application.ActivityLifecycleCallbacks {
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so registering here means
        // every activity start reaches onActivityStarted, including the first one.
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this);
        AppOpenAdManager manager = new AppOpenAdManager();
        // The manager keeps this application as appOpen, and SplashScreen passes that reference
        // into its ad callbacks.
        manager.appOpen = this;
        appOpenAdManager = manager;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // This field is overwritten on every start, so it holds the last started activity. No
        // callback here clears it on stop or destroy.
        currentActivity = activity;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
