// Stand-in for the Google Mobile Ads SDK's internal configuration flag key (no registry serves it).
package com.google.android.gms.internal.ads;

public final class Z7 {
    public final Object defaultValue;

    public Z7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
