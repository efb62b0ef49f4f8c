// Stand-in for the Mobile Ads SDK's AdRequest.Builder.
package app.adrequest;

public final class LoadLambda {
    public final int kind;

    public LoadLambda(int kind) {
        this.kind = kind;
    }
}
