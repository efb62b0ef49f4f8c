package app.ui2;

import com.pelrirex.AppOpen;

/** Holds the one app-open ad of the process and whether a load is under way. */
public final class AppOpenAdManager {
    public AppOpen appOpen;
    public Object appOpenAd;
    public boolean isLoading;
}
