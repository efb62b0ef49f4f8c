// Stand-in for the Mobile Ads SDK's error when an ad WebView cannot be moved into an overlay.
package app.overlay;

public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
