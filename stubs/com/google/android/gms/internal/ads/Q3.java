// Stand-in for the Google Mobile Ads SDK's internal Volley error listener (no registry serves it).
package com.google.android.gms.internal.ads;

public interface Q3 {
    void i(S3 error);
}
