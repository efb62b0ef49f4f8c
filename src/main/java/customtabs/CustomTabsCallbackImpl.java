/*
 * Base for the Custom Tabs callback binder; its tasks read the p8 callback from here and are
 * posted through the main-looper Handler.
 */
package customtabs;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.p8;

/**
 * The callback binder that CustomTabsClient hands to the browser (an anonymous class there): it
 * posts each event to the ads SDK's callback on the main thread.
 */
public abstract class CustomTabsCallbackImpl extends CustomTabsCallbackStub {
    /**
     * Assigned after construction; the tasks call it without a null check.
     */
    public p8 callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
}
