// Stand-in for the User Messaging Platform SDK's error for a bad server response.
package app.remote;

public final class ResponseException extends Exception {
    public final int code;

    public ResponseException(String message, int code) {
        super(message);
        this.code = code;
    }
}
