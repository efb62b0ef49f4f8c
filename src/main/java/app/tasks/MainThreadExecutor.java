/*
 * Executor that passes each runnable to the post method of a handler object created with the main
 * looper.
 */
package app.tasks;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final com.google.android.gms.internal.tasks.zza handler = new com.google.android.gms.internal.tasks.zza(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
