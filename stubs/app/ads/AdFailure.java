// Stand-in for the Mobile Ads SDK's AdError / LoadAdError.
package app.ads;

public final class AdFailure {
    public final int code;
    public final String message;

    public AdFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
