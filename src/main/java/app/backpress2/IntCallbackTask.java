/*
 * Makes one stored callback call when run, so the call can be posted and made later. first and
 * second are untyped and cast by kind: 0 gives the font callback its typeface, 2 passes a
 * navigation event code and extras to owner's callback, and any other kind gives the font callback
 * a failure code.
 */
package app.backpress2;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.core.provider.FontsContractCompat;

import customtabs.CustomTabsCallbackImpl;

/**
 * The posted bodies of library callbacks that carry one value, chosen by kind: 0 a font request's
 * typeface retrieved, 2 CustomTabsClient's onNavigationEvent, 4 a font request's failure code.
 */
public final class IntCallbackTask implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public IntCallbackTask(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((FontsContractCompat.FontRequestCallback) this.first).onTypefaceRetrieved((Typeface) this.second);
                return;
            case 2:
                ((CustomTabsCallbackImpl) this.owner).callback.onNavigationEvent((Integer) this.first, (Bundle) this.second);
                return;
            // Every kind other than 0 and 2 ends here, not only 4.
            default:
                ((FontsContractCompat.FontRequestCallback) this.first).onTypefaceRequestFailed((Integer) this.second);
        }
    }
}
