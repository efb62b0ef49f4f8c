// Stand-in for the Google Mobile Ads SDK's internal Volley network response (no registry serves it).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class N3 {
    public final int statusCode;
    public final byte[] data;
    public final Map headers;
    public final List allHeaders;
    public final boolean notModified;

    public N3(int statusCode, byte[] data, Map headers, List allHeaders, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.allHeaders = allHeaders;
        this.notModified = notModified;
    }

    /** The header map as a list of its entries. */
    public static List a(Map headers) {
        return headers == null ? null : new ArrayList<>(headers.entrySet());
    }
}
