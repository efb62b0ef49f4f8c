// Stand-in for the Google Mobile Ads SDK's internal executor type (no registry serves it).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface Xe extends Executor {
}
