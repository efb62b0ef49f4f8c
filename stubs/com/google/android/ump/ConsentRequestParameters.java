// Stand-in for the User Messaging Platform SDK's ConsentRequestParameters.
package com.google.android.ump;

/**
 * Plain fields here; the SDK builds this through a Builder.
 */
public final class ConsentRequestParameters {
    public boolean tagForUnderAge;
    public Object debugSettings;
    public Object consentStatus;
}
