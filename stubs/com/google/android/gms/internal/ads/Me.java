// Stand-in for the Google Mobile Ads SDK's internal URL-opening callback (no registry serves it).
package com.google.android.gms.internal.ads;

public interface Me {
    boolean c(String url);
}
