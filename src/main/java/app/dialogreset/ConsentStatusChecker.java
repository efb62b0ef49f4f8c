/*
 * Reads the update-requested flag under the consent info's lock, then in every case calls
 * loadConsentForm on the splash activity. ConsentLoadListener stores it as the form's dismiss
 * listener and also calls it directly when the form cannot be shown.
 */
package app.dialogreset;

import com.google.android.ump.ConsentInformation;

import com.pelrirex.SplashScreen;

public final class ConsentStatusChecker {
    public final SplashScreen splashScreen;

    public ConsentStatusChecker(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    public final void proceedAfterConsent() {
        SplashScreen activity = this.splashScreen;
        ConsentInformation consentInformation = activity.consentInformation;
        boolean canRequestAds;
        synchronized (consentInformation.lock) {
            canRequestAds = consentInformation.updateRequested;
        }
        if (canRequestAds) {
            consentInformation.getConsentStatus();
        }
        activity.loadConsentForm();
    }
}
