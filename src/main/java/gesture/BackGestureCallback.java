package gesture;

import android.content.Context;

import backinvoke.BackInvokedAction;

/** Finshh_E6 names BackInvokedAction BackGestureCallback. */
public class BackGestureCallback extends BackInvokedAction {
    public BackGestureCallback(int kind, Context screen) {
        super(kind, screen);
    }
}
