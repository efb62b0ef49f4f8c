/*
 * Has no methods; its public fields start as null and false and change only from outside.
 */
package app.ui2;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pelrirex.AppOpen;

/** Holds the one app-open ad of the process and whether a load is under way. */
public final class AppOpenAdManager {
    public AppOpen appOpen;
    public AppOpenAd appOpenAd;
    public boolean isLoading;
}
