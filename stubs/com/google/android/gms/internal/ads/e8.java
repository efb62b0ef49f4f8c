// Stand-in for the Google Mobile Ads SDK's internal table of configuration flags (no registry serves it).
package com.google.android.gms.internal.ads;

public final class e8 {
    /** The remote-cache timeout in milliseconds. */
    public static final Z7 R3 = new Z7(5000);
}
