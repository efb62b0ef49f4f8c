// Stand-in for the Google Mobile Ads SDK's internal async step that sends a remote-cache request (no registry serves it).
package com.google.android.gms.internal.ads;

public final class Mp {
    public final xa request;

    public Mp(xa request) {
        this.request = request;
    }
}
