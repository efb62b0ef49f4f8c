// Stand-in for the User Messaging Platform SDK's UserMessagingPlatform: here only its listener for
// a loaded consent form.
package com.google.android.ump;

/**
 * Lacks the SDK's static methods, such as getConsentInformation.
 */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }
}
