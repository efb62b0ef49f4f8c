// Stand-in for the User Messaging Platform SDK's ConsentForm, with the internal parts that the
// app's own show code reaches.
package com.google.android.ump;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The SDK's ConsentForm is an interface with show(); this stub is a class with fields and no show.
 */
public final class ConsentForm {
    /** Set by the first show; a form shows once. */
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public boolean loadingPrivacyOptions;
    public final V1.n_2 formView;
    public final Application application;
    public final AtomicReference<Object> lifecycleCallbacks = new AtomicReference<>();
    public final AtomicReference<Object> dismissListener = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public Dialog dialog;

    public ConsentForm(Application application) {
        this.application = application;
        this.formView = new V1.n_2(application);
    }

    public static final class ActivityHolder {
        public Activity activity;
    }
}
