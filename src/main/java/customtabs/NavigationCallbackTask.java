/*
 * Captures one relationship-validation event so it can run later, passing all four values
 * unchanged to the owner's callback.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;

/** CustomTabsClient's posted onRelationshipValidationResult. */
public final class NavigationCallbackTask implements Runnable {
    public final CustomTabsCallbackImpl owner;
    public final int relation;
    public final Uri uri;
    public final boolean result;
    public final Bundle extras;

    public NavigationCallbackTask(CustomTabsCallbackImpl owner, int relation, Uri uri, boolean result, Bundle extras) {
        this.owner = owner;
        this.relation = relation;
        this.uri = uri;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // owner.callback is read when run executes, not when the task is built, so a callback that
        // is null then throws NullPointerException on the running thread.
        this.owner.callback.onRelationshipValidationResult(this.relation, this.uri, this.result, this.extras);
    }
}
