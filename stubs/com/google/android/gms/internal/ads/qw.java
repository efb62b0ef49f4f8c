// Stand-in for the Google Mobile Ads SDK's internal future helpers (no registry serves it).
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class qw {
    /** Chains the request step after the connection future. */
    public static zB j2(Ze connection, Mp step, Xe executor) {
        return new zB();
    }

    /** The chained future bounded by a timeout; without the service it never completes. */
    public static ListenableFuture k2(zB future, int timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        throw new UnsupportedOperationException("The ads remote cache service is not available");
    }
}
