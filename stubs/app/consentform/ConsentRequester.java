// Stand-in for the User Messaging Platform SDK's form requester.
package app.consentform;

import com.google.android.ump.ConsentForm;

import app.sdk.ConsentSdk;

public final class ConsentRequester {
    public ConsentForm form;
    private final ConsentSdk dependencies;

    public ConsentRequester(ConsentSdk dependencies) {
        this.dependencies = dependencies;
    }

    public ConsentSdk getDependencies() {
        return dependencies;
    }
}
