// Stand-in for the Google Mobile Ads SDK's internal service registry (no registry serves it).
package adservices;

import android.os.Looper;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final Clock clock = DefaultClock.getInstance();
    public final LooperProvider looperProvider = new LooperProvider();

    public static final class LooperProvider {
        public Looper getLooper() {
            return Looper.getMainLooper();
        }
    }
}
