/*
 * Links a finished Task to a dependent task: it holds an executor, a continuation and the
 * dependent task. On completion it posts a BundleCallbackTask that receives this forwarder and the
 * finished task. A failure instead goes straight to the dependent task.
 */
package app.tasks;

import app.ui2.BundleCallbackTask;
import app.ui2.Hidden;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

public final class TaskForwarder implements TaskCallback, SuccessListener, FailureListener {
    /**
     * 0 posts with code 26, any other value with code 27.
     */
    public final int mode;
    public final Executor executor;
    public final TaskContinuation continuation;
    public final Task task;

    public TaskForwarder(Executor executor, TaskContinuation continuation, Task task, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onFailed(Exception exception) {
        // Calls the dependent task's one-Exception zza method through Hidden.call, directly and
        // not through the executor.
        Hidden.call(this.task, "zza", new Class[] {Exception.class}, exception);
    }

    @Override
    public final void onTaskFinished(Task prevTask) {
        if (mode != 0) {
            executor.execute(new BundleCallbackTask(this, 27, prevTask));
        } else {
            executor.execute(new BundleCallbackTask(this, 26, prevTask));
        }
    }
}
