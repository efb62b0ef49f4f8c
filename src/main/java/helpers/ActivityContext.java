/*
 * An immutable pair of a context and an int kind, both set once in the constructor and read
 * directly by whoever holds it.
 */
package helpers;

import android.content.Context;

/** Holds the context (an Activity) that a dialog listener acts on. */
public final class ActivityContext {
    public final Context context;
    public final int kind;

    public ActivityContext(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
