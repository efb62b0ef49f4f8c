// Stand-in for the User Messaging Platform SDK's ConsentRequestParameters.
package app.consentparams;

public final class ConsentRequestParams {
    public boolean tagForUnderAge;
    public Object debugSettings;
    public Object consentStatus;
}
