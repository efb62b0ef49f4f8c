/*
 * Captures one string-and-bundle callback event to run later, and forwards it to one of two
 * methods of the owner's callback, chosen by kind.
 */
package customtabs;

import android.os.Bundle;

/** CustomTabsClient's posted extraCallback (kind 0) and onPostMessage (kind 1). */
public final class StringCallbackTask implements Runnable {
    public final CustomTabsCallbackImpl owner;
    public final String name;
    public final Bundle extras;
    public final int kind;

    public StringCallbackTask(CustomTabsCallbackImpl owner, String name, Bundle extras, int kind) {
        this.owner = owner;
        this.name = name;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only 0 selects extraCallback; every other kind, not just 1, goes to onPostMessage.
        if (this.kind == 0) {
            this.owner.callback.extraCallback(this.name, this.extras);
        } else {
            this.owner.callback.onPostMessage(this.name, this.extras);
        }
    }
}
