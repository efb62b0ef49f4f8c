// Stand-in for the Google Mobile Ads SDK's internal shared executors (no registry serves it).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class Ye {
    public static final Xe a = Runnable::run;
    public static final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor();
}
