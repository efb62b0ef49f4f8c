// Stand-in for the User Messaging Platform (consent) SDK's component graph (no registry serves
// the SDK): one consent information, one form manager and one request runner per process.
package app.sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public final class ConsentSdk {
    private static ConsentSdk instance;
    public final ComponentProvider consentInformationProvider;
    public final ComponentProvider formManagerProvider;
    public final ComponentProvider runnerProvider;

    private ConsentSdk() {
        ConsentInformation information = new ConsentInformation();
        ConsentFormManager formManager = new ConsentFormManager(this);
        ConsentRequestRunner runner = new ConsentRequestRunner(formManager);
        consentInformationProvider = () -> information;
        formManagerProvider = () -> formManager;
        runnerProvider = () -> runner;
    }

    public static synchronized ConsentSdk get(Context context) {
        if (instance == null) {
            instance = new ConsentSdk();
        }
        return instance;
    }
}
