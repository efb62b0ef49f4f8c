// Stand-in for the User Messaging Platform SDK's consent-info update task: it reports a
// successful update that requires no consent form, so no form is handed to the listener.
package app.compat;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener;

import app.executor.ExecutorHolder;
import app.sdk.ConsentSdk;

public final class ConsentRunnable implements Runnable {
    public final Activity activity;
    public final ConsentRequestParameters params;

    public ConsentRunnable(ExecutorHolder executorHolder, Activity activity, ConsentRequestParameters params,
            OnConsentFormLoadSuccessListener listener, ConsentCallbackLambda failure, int kind) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void run() {
        ConsentInformation information = (ConsentInformation) ConsentSdk.get(activity).consentInformationProvider.get();
        synchronized (information.lock) {
            information.consentStatus = 1;
        }
    }
}
