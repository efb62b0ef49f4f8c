// Stand-in for the Mobile Ads SDK's parcel of an ad error and its cause.
package app.errors;

public final class ErrorInfo {
    public final int code;
    public final String message;
    public final String domain;
    public final ErrorInfo cause;
    public final Object extras;

    public ErrorInfo(int code, String message, String domain, ErrorInfo cause, Object extras) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.extras = extras;
    }
}
