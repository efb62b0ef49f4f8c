// Stand-in for the Google Mobile Ads SDK's internal verbose logger (no registry serves it).
package adlog;

import android.util.Log;

public final class AdLog {
    public static void verbose(String message) {
        Log.v("Ads", message);
    }
}
