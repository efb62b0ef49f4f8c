package app.ui;

import dispatch.k_2;
import L2.a_2;
import D2.h_2;

public final class BackPressCallback extends b.r_2 {

    public final a_2 action;
    public final k_2 activity;

    public BackPressCallback(k_2 activity, ViewLookup action) {
        // Created enabled. The action runs if one is set, otherwise the activity finishes.
        super(true);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void a() {
        h_2 kt;
        if (action != null) {
            action.a();
            kt = h_2.a;
        } else {
            kt = null;
        }

        if (kt == null) {
            activity.finish();
        }
    }
}
