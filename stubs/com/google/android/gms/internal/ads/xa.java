// Stand-in for the Google Mobile Ads SDK's internal remote-cache request parcel (no registry serves it).
package com.google.android.gms.internal.ads;

public final class xa {
    public final String url;
    public final String[] headerKeys;
    public final String[] headerValues;

    public xa(String url, String[] headerKeys, String[] headerValues) {
        this.url = url;
        this.headerKeys = headerKeys;
        this.headerValues = headerValues;
    }
}
