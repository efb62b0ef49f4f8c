// Stand-in for the Google Mobile Ads SDK's MobileAds (no registry serves the SDK): it records the
// start and the request configuration; ads load without a network.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static boolean initialized;
    public static RequestConfiguration requestConfiguration;

    /**
     * Only sets a flag; the SDK's initialize starts the SDK itself.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    public static void setRequestConfiguration(RequestConfiguration config) {
        requestConfiguration = config;
    }
}
