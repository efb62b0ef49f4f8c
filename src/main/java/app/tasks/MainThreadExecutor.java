package app.tasks;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final T1.d_2 handler = new T1.d_2(Looper.getMainLooper());

    /**
     * Hands every runnable to a handler bound to the main looper, whatever thread calls it.
     */
    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
