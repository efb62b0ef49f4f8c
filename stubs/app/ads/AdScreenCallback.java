// Stand-in for the Mobile Ads SDK's FullScreenContentCallback: the events of a full-screen ad.
package app.ads;

public class AdScreenCallback {
    public void onAdFailedToShow(AdFailure error) {
    }

    public void onAdDismissed() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdShown() {
    }
}
