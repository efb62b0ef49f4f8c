// Stand-in for the Google Mobile Ads SDK's internal connection-failure callback (no registry serves it).
package com.google.android.gms.internal.ads;

public final class Ca {
    public Ca(Ze future, int kind) {
    }
}
