// Stand-in for the Mobile Ads SDK's logger.
package app.logging;

import android.util.Log;

public final class AdLog {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}
