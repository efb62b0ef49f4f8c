package app.backpress2;

import com.pelrirex.E2.Finshh_E2;

import backinvoke.BackInvokedAction;

/** Finshh_E2's name for the results screens' API 33 back callback (kind 3). */
public final class BackInvokeLambda extends BackInvokedAction {
    public BackInvokeLambda(int kind, Finshh_E2 activity) {
        super(kind, activity);
    }
}
