/*
 * Wraps one listener with an executor and a lock, and decides by mode on task completion whether
 * to post work for it. Each constructor fixes the mode: 0 and 3 take a TaskForwarder, 1 a
 * CompletionListener, 2 a FailureListener. The listener check happens under the lock, but the post
 * happens after releasing it. SuccessNotifier and TaskRunnable check the listener again under the
 * same lock before using it.
 */
package app.tasks;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import app.ui2.BundleCallbackTask;

public final class TaskListenerDispatcher implements TaskCallback {
    public final int mode;
    public final Executor executor;
    /**
     * Per-instance lock that SuccessNotifier and TaskRunnable also take before reading listener.
     */
    public final Object lock;
    /**
     * Typed Object because it holds any of the three listener types; posted runnables cast it back
     * to a TaskForwarder in modes 0 and 3.
     */
    public final Object listener;

    public TaskListenerDispatcher(Executor executor, TaskForwarder forwarder) {
        this.mode = 0;
        this.executor = executor;
        this.lock = new Object();
        this.listener = forwarder;
    }

    public TaskListenerDispatcher(Executor executor, CompletionListener listener) {
        this.mode = 1;
        this.executor = executor;
        this.lock = new Object();
        this.listener = listener;
    }

    public TaskListenerDispatcher(Executor executor, FailureListener listener) {
        this.mode = 2;
        this.executor = executor;
        this.lock = new Object();
        this.listener = listener;
    }

    public TaskListenerDispatcher(Executor executor, TaskForwarder forwarder, int marker) {
        this.mode = 3;
        this.executor = executor;
        this.lock = new Object();
        this.listener = forwarder;
    }

    @Override
    public final void onTaskFinished(Task task) {
        switch (this.mode) {
            case 0:
                // Mode 0 posts a SuccessNotifier only when the task was canceled; other outcomes
                // post nothing.
                if (task.isCanceled()) {
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new SuccessNotifier(this));
                }
                return;
            case 1:
                synchronized (this.lock) {
                    if (this.listener == null) {
                        return;
                    }
                }
                // Mode 1 posts for every outcome, with code 28.
                this.executor.execute(new BundleCallbackTask(this, 28, task));
                return;
            case 2:
                // Mode 2 posts only when isSuccessful() and isCanceled() are both false; mode 3
                // only when isSuccessful() is true.
                if (!task.isSuccessful() && !task.isCanceled()) {
                    synchronized (lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new BundleCallbackTask(this, 29, task));
                }
                return;
            default:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    // Mode 3 posts a TaskRunnable in mode 0, which passes this task's getResult()
                    // to the forwarder's task.
                    this.executor.execute(new TaskRunnable(this, 0, task));
                }
                return;
        }
    }
}
