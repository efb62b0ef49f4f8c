// Stand-in for the User Messaging Platform SDK's ConsentInformation: the consent status that the
// last update stored (0 unknown, 1 not required, 2 required).
package com.google.android.ump;

import app.executor.ExecutorHolder;

/**
 * The SDK's ConsentInformation is an interface; here getConsentStatus only returns the field.
 */
public final class ConsentInformation {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ExecutorHolder executorHolder = new ExecutorHolder();
    public int consentStatus;

    public int getConsentStatus() {
        return consentStatus;
    }

    /** The privacy-options requirement that a consent update reports. */
    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, REQUIRED, NOT_REQUIRED
    }
}
