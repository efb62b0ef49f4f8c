// Stand-in for the Google Mobile Ads SDK's internal settable future (no registry serves it).
package com.google.android.gms.internal.ads;

public final class Ze {
}
