// Stand-in for the Mobile Ads SDK's AdLoadCallback: told on the main looper that an ad loaded.
package app.adload;

import app.ads.AdFailure;

public abstract class LoadCallback {
    public abstract void onLoadFailed(AdFailure error);

    public abstract void onLoadSuccess(Object ad);
}
