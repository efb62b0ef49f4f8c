package app.tasks;

import app.ui2.Hidden;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompleter {
    public final Task task;

    public TaskCompleter() {
        this.task = new TaskCompletionSource().getTask();
    }

    /**
     * Only the completing call notifies the task's listeners, outside the lock; later calls return
     * early.
     */
    public final void trySetFailure(Exception e) {
        Task task = this.task;
        Preconditions.checkNotNull(e, "Exception must not be null");
        synchronized (Hidden.get(task, "zza")) {
            // A task that is already complete keeps its first outcome.
            if ((Boolean) Hidden.get(task, "zzc")) {
                return;
            }
            Hidden.set(task, task.getClass(), "zzc", true);
            Hidden.set(task, task.getClass(), "zzf", e);
        }
        Hidden.call(Hidden.get(task, "zzb"), "zzb", new Class[] {Task.class}, task);
    }
}
