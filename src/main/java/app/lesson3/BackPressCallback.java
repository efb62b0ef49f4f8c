package app.lesson3;

import D2.h_2;
import L2.a_2;
import app.backpress2.r_2;
import dispatch.k_2;

public final class BackPressCallback extends r_2 {
    public final a_2 provider;
    public final k_2 activity;

    public BackPressCallback(k_2 baseActivity, LessonViewProvider lessonViewProvider) {
        super(true);
        this.provider = lessonViewProvider;
        this.activity = baseActivity;
    }

    /** Runs the provider's action if there is one, otherwise closes the activity. */
    @Override
    public final void a() {
        // The provider's return value is ignored. With a non-null provider finish() is never
        // reached, so closing must happen inside its action.
        a_2 actionFunction = this.provider;
        h_2 unit;
        if (actionFunction != null) {
            actionFunction.a();
            unit = h_2.a;
        } else {
            unit = null;
        }
        if (unit == null) {
            this.activity.finish();
        }
    }
}
