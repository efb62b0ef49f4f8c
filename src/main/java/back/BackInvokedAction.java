package back;

import com.pelrirex.E4.Finshh_E4;

/** Finshh_E4's name for the results screens' API 33 back callback (kind 5). */
public final class BackInvokedAction extends backinvoke.BackInvokedAction {
    public BackInvokedAction(int kind, Finshh_E4 activity) {
        super(kind, activity);
    }
}
