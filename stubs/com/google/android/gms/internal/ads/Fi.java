// Stand-in for the Google Mobile Ads SDK's internal service-connection callback (no registry serves it).
package com.google.android.gms.internal.ads;

public final class Fi {
    public Fi(Object owner, Ze future, int kind) {
    }
}
