// Stand-in for the User Messaging Platform SDK's form manager: the stand-in never builds a form.
package app.sdk;

import java.util.concurrent.atomic.AtomicReference;

import app.consentform.ConsentRequester;

public final class ConsentFormManager {
    public final AtomicReference<ConsentForm> readyForm = new AtomicReference<>();
    public final ComponentProvider requesterProvider;

    ConsentFormManager(ConsentSdk sdk) {
        ConsentRequester requester = new ConsentRequester(sdk);
        requesterProvider = () -> requester;
    }
}
