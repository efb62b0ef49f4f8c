package backinvoke;

import com.pelrirex.E3.Finshh_E3;

/** Finshh_E3's name for the results screens' API 33 back callback (kind 4). */
public final class BackDispatchCallback extends BackInvokedAction {
    public BackDispatchCallback(int kind, Finshh_E3 activity) {
        super(kind, activity);
    }
}
