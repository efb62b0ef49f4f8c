// Stand-in for the User Messaging Platform SDK's consent-info update task: it reports a
// successful update that requires no consent form, so no form is handed to the listener.
package app.compat;

import android.app.Activity;

import app.consentparams.ConsentRequestParams;
import app.executor.ExecutorHolder;
import app.sdk.ConsentInformation;
import app.sdk.ConsentSdk;

public final class ConsentRunnable implements Runnable {
    public final Activity activity;
    public final ConsentRequestParams params;

    public ConsentRunnable(ExecutorHolder executorHolder, Activity activity, ConsentRequestParams params,
            z2.d_2 listener, ConsentCallbackLambda failure, int kind) {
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
