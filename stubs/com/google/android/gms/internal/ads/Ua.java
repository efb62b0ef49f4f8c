// Stand-in for a Google Mobile Ads SDK internal value that DragController pairs (no registry serves it).
package com.google.android.gms.internal.ads;

public final class Ua {
}
