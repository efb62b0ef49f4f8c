package app.tasks;

import app.ui2.Hidden;

import com.google.android.gms.tasks.Task;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.LimitedDispatcher;

import java.util.concurrent.Callable;


/**
 * Mode 0 passes getResult() to the forwarder's task, mode 1 runs a callable into a task, any other
 * mode drains a dispatcher queue.
 */
public final class TaskRunnable implements Runnable {
    public final int mode;
    public Object result;
    public final Object target;

    public TaskRunnable(Task task, Callable callable) {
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
                        Hidden.call(((TaskForwarder) ((TaskListenerDispatcher) this.target).listener).task, "zzb", new Class[] {Object.class}, ((Task) this.result).getResult());
                    }
                }
                return;
            case 1:
                // Exceptions go to the task as they are; other Throwables are wrapped in
                // RuntimeException first, so the task always receives an Exception.
                try {
                    Object value = ((Callable<?>) this.target).call();
                    Hidden.call(this.result, "zzb", new Class[] {Object.class}, value);
                    return;
                } catch (Exception exception) {
                    Hidden.call(this.result, "zza", new Class[] {Exception.class}, exception);
                    return;
                } catch (Throwable th) {
                    Hidden.call(this.result, "zza", new Class[] {Exception.class}, new RuntimeException(th));
                    return;
                }
            default:
                // It runs through the first 16 tasks; after that it stops once isDispatchNeeded()
                // returns true.
                count = 0;
                LimitedDispatcher dispatcher;
                // Drain queued tasks; after 16 of them, hand back to the dispatcher if it asks for it.
                do {
                    try {
                        ((Runnable) this.result).run();
                    } catch (Throwable error) {
                        // A throwing task is reported here and the loop moves on to the next one.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, error);
                    }
                    dispatcher = (LimitedDispatcher) this.target;
                    Runnable next = (Runnable) Hidden.call(dispatcher, LimitedDispatcher.class, "obtainTaskOrDeallocateWorker", new Class[0]);
                    if (next == null) {
                        return;
                    }
                    this.result = next;
                } while (++count < 16 || !((CoroutineDispatcher) Hidden.get(dispatcher, LimitedDispatcher.class, "dispatcher")).isDispatchNeeded(dispatcher));
                // Reached only after 16 or more tasks with isDispatchNeeded true; this runnable
                // passes itself to dispatch, keeping the current task in result.
                ((CoroutineDispatcher) Hidden.get(dispatcher, LimitedDispatcher.class, "dispatcher")).dispatch(dispatcher, this);
        }
    }
}
