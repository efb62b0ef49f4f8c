package app.dialogreset;

import V1.S_2;

import com.pelrirex.SplashScreen;

public final class ConsentStatusChecker {
    public final SplashScreen splashScreen;

    public ConsentStatusChecker(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    /**
     * Always ends with loadConsentForm, whatever the flag or the stored consent_status hold.
     */
    public final void proceedAfterConsent() {
        SplashScreen activity = this.splashScreen;
        S_2 consentInformation = activity.consentInformation;
        boolean canRequestAds;
        synchronized (consentInformation.d) {
            canRequestAds = consentInformation.e;
        }
        if (canRequestAds) {
            consentInformation.a.b.getInt("consent_status", 0);
        }
        activity.loadConsentForm();
    }
}
