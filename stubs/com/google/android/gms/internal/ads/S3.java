// Stand-in for the Google Mobile Ads SDK's internal Volley error (no registry serves it).
package com.google.android.gms.internal.ads;

public class S3 extends Exception {
    public S3() {
    }

    public S3(String message) {
        super(message);
    }
}
