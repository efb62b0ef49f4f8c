// Stand-in for the Mobile Ads SDK's NativeAdOptions.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    /**
     * No setters here, unlike the SDK's builder.
     */
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
