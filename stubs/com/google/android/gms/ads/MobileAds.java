// Stand-in for the Google Mobile Ads SDK's MobileAds (no registry serves the SDK): it records the
// start and the request configuration; ads load without a network.
package com.google.android.gms.ads;

import android.content.Context;

import app.adrequest.RequestConfig;

public final class MobileAds {
    public static boolean initialized;
    public static RequestConfig requestConfiguration;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void setRequestConfiguration(RequestConfig config) {
        requestConfiguration = config;
    }
}
