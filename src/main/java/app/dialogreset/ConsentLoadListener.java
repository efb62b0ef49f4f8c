/*
 * Receives a loaded consent form for the splash activity and shows it only when an update was
 * requested and the consent status equals 2. The form is shown in a full-screen, translucent
 * dialog that cannot be cancelled. A ConsentStatusChecker for the same activity is stored as the
 * form's dismiss listener. The checker is also called directly when the form was already shown or
 * the window is null, so the splash flow still continues. Showing must happen on the main thread.
 */
package app.dialogreset;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pelrirex.SplashScreen;

public final class ConsentLoadListener implements OnConsentFormLoadSuccessListener {
    public final SplashScreen splashScreen;

    public ConsentLoadListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        SplashScreen activity = this.splashScreen;
        ConsentInformation consentInformation = activity.consentInformation;
        boolean canRequestAds;
        // Read while holding the info's lock, so a write made under that lock is visible here.
        synchronized (consentInformation.lock) {
            canRequestAds = consentInformation.updateRequested;
        }
        // If no update was requested or the status is anything other than 2, the method returns
        // without running the checker.
        if (canRequestAds && consentInformation.getConsentStatus() == 2) {
            ConsentStatusChecker dismissListener = new ConsentStatusChecker(activity);
            // The thread check runs after the status test, so a call off the main thread fails
            // only when the form would actually be shown.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // The shown flag makes show one-shot: a second call, or one racing the first, fails
            // compareAndSet and only logs, and the message depends on whether privacy options are
            // loading.
            if (!consentForm.shown.compareAndSet(false, true)) {
                new FormError(!consentForm.loadingPrivacyOptions ? "ConsentForm#show can only be invoked once."
                        : "Privacy options form is being loading. Please try again later.", 3).log();
            } else {
                // Posts the form view's pending action to its handler, then registers lifecycle
                // callbacks with the application and stores them in the form's lifecycleCallbacks.
                V1.n_2 formView = consentForm.formView;
                s1.n_2 pendingAction = formView.o;
                V1.m_2 postedTask = new V1.m_2(pendingAction, 0);
                formView.n.post(postedTask);
                V1.g_2 lifecycleCallbacks = new V1.g_2(consentForm, activity);
                consentForm.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                consentForm.lifecycleCallbacks.set(lifecycleCallbacks);
                consentForm.activityHolder.activity = activity;
                // Show the consent form in a full-screen translucent dialog.
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.formView);
                // Not cancelable, so the back key cannot dismiss the dialog.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    // The dismiss listener is stored only on this success path, just before the
                    // dialog is shown.
                    consentForm.dismissListener.set(dismissListener);
                    dialog.show();
                    consentForm.dialog = dialog;
                    // Reports the presentation event to the form view with an empty payload;
                    // returning here skips the direct checker call below.
                    consentForm.formView.a("UMP_messagePresented", "");
                    return;
                }
                new FormError("Activity with null windows is passed in.", 3).log();
            }
            // Reached when the form was already shown or the window was null, so the splash flow
            // continues without the form.
            dismissListener.proceedAfterConsent();
        }
    }
}
