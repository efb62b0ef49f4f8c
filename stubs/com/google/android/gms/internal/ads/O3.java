// Stand-in for the Google Mobile Ads SDK's internal Volley request (no registry serves it).
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;

public class O3 {
    /** The request's URL. */
    public String p;

    /** The request's headers. */
    public Map c() {
        return Collections.emptyMap();
    }
}
