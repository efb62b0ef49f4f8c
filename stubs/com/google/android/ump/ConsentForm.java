// Stand-in for the User Messaging Platform SDK's ConsentForm, with the internal parts that the
// app's own show code reaches: h shown once, l loading, g the form view, a the application, k the
// lifecycle callbacks, j the dismiss listener, b the activity holder, f the dialog.
package com.google.android.ump;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {
    public final AtomicBoolean h = new AtomicBoolean(false);
    public boolean l;
    public final V1.n_2 g;
    public final Application a;
    public final AtomicReference<Object> k = new AtomicReference<>();
    public final AtomicReference<Object> j = new AtomicReference<>();
    public final Holder b = new Holder();
    public Dialog f;

    public ConsentForm(Application application) {
        this.a = application;
        this.g = new V1.n_2(application);
    }

    public static final class Holder {
        public Activity a;
    }
}
