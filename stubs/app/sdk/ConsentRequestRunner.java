// Stand-in for the User Messaging Platform SDK's form request: it hands the requested form to the
// success listener.
package app.sdk;

import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener;

import app.compat.ConsentCallbackLambda;
import app.consentform.ConsentRequester;

public final class ConsentRequestRunner {
    private final ConsentFormManager formManager;

    ConsentRequestRunner(ConsentFormManager formManager) {
        this.formManager = formManager;
    }

    public void request(OnConsentFormLoadSuccessListener listener, ConsentCallbackLambda failure) {
        ConsentRequester requester = (ConsentRequester) formManager.requesterProvider.get();
        listener.onConsentFormLoadSuccess(requester.form);
    }
}
