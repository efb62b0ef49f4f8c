// Stand-in for the Mobile Ads SDK's LoadAdError.
package com.google.android.gms.ads;

public final class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
