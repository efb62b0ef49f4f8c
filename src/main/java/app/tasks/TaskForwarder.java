package app.tasks;

import app.ui2.BundleCallbackTask;

import java.util.concurrent.Executor;

import Z1.o_2;

/**
 * Holds a continuation and the task it feeds; onFailed passes the exception straight to that task.
 */
public final class TaskForwarder implements TaskCallback, SuccessListener, FailureListener {
    public final int mode;
    public final Executor executor;
    public final TaskContinuation continuation;
    public final o_2 task;

    public TaskForwarder(Executor executor, TaskContinuation continuation, o_2 task, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onFailed(Exception exception) {
        this.task.d(exception);
    }

    @Override
    public final void onTaskFinished(o_2 prevTask) {
        int mode = this.mode;
        Executor executor = this.executor;
        // Nonzero mode posts code 27, zero posts 26; neither runs inline.
        if (mode != 0) {
            executor.execute(new BundleCallbackTask(this, 27, prevTask));
        } else {
            executor.execute(new BundleCallbackTask(this, 26, prevTask));
        }
    }
}
