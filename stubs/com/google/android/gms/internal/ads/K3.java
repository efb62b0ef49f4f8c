// Stand-in for the Google Mobile Ads SDK's internal Volley network interface (no registry serves it).
package com.google.android.gms.internal.ads;

public interface K3 {
    /** Performs the request and returns its response. */
    N3 b(O3 request);
}
