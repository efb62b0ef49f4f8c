package app.tasks;

import com.google.android.gms.internal.ads.jy;

import java.util.concurrent.Callable;

import Z1.o_2;

/**
 * Mode 0 passes task.b() to the forwarder's task, mode 1 runs a callable into a task, any other
 * mode drains a dispatcher queue.
 */
public final class TaskRunnable implements Runnable {
    public final int mode;
    public Object result;
    public final Object target;

    public TaskRunnable(o_2 task, jy callable) {
        this.mode = 1;
        this.result = task;
        this.target = callable;
    }

    public TaskRunnable(Object target, int mode, Object value) {
        this.mode = mode;
        this.target = target;
        this.result = value;
    }

    @Override
    public final void run() {
        int count;
        switch (this.mode) {
            case 0:
                synchronized (((TaskListenerDispatcher) this.target).lock) {
                    if (((TaskListenerDispatcher) this.target).listener != null) {
                        ((TaskForwarder) ((TaskListenerDispatcher) this.target).listener).task.e(((o_2) this.result).b());
                    }
                }
                return;
            case 1:
                // Exceptions go to d as they are; other Throwables are wrapped in RuntimeException
                // first, so d always receives an Exception.
                try {
                    Object value = ((Callable<?>) this.target).call();
                    ((o_2) this.result).e(value);
                    return;
                } catch (Exception exception) {
                    ((o_2) this.result).d(exception);
                    return;
                } catch (Throwable th) {
                    ((o_2) this.result).d(new RuntimeException(th));
                    return;
                }
            default:
                // The loop keeps going through the first 16 tasks; after that it stops once p.m()
                // returns true.
                count = 0;
                X2.g_2 dispatcher;
                // Drain queued tasks; after 16 of them, hand back to the dispatcher if it asks for it.
                do {
                    try {
                        ((Runnable) this.result).run();
                    } catch (Throwable error) {
                        // A throwing task is reported here and the loop moves on to the next one.
                        o2.d_2.h(F2.k_2.n, error);
                    }
                    dispatcher = (X2.g_2) this.target;
                    Runnable next = dispatcher.n();
                    if (next == null) {
                        return;
                    }
                    this.result = next;
                } while (++count < 16 || !dispatcher.p.m());
                // Reached only after 16 or more tasks with p.m() true; this runnable passes itself
                // to p.l, keeping the current task in result.
                dispatcher.p.l(dispatcher, this);
        }
    }
}
