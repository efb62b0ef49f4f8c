// Stand-in for the Mobile Ads SDK's AdRequest, built from its builder (LoadLambda).
package app.adrequest;

public final class LoadListener {
    public final LoadLambda builder;

    public LoadListener(LoadLambda builder) {
        this.builder = builder;
    }
}
