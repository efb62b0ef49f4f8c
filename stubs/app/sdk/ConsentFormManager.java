// Stand-in for the User Messaging Platform SDK's form manager: the stand-in never builds a form.
package app.sdk;

import com.google.android.ump.ConsentForm;

import app.consentform.ConsentRequester;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormManager {
    public final AtomicReference<ConsentForm> readyForm = new AtomicReference<>();
    public final ComponentProvider requesterProvider;

    ConsentFormManager(ConsentSdk sdk) {
        ConsentRequester requester = new ConsentRequester(sdk);
        requesterProvider = () -> requester;
    }
}
