package app.tasks;

import T2.u_2;
import Z1.o_2;

public final class TaskCompleter {
    public final o_2 task;

    public TaskCompleter() {
        this.task = new o_2();
    }

    /**
     * Only the call that completes the task reaches task.b.e, outside the lock; later calls return
     * early.
     */
    public final void trySetFailure(Exception e) {
        o_2 task = this.task;
        u_2.g(e, "Exception must not be null");
        synchronized (task.a) {
            // A task that is already complete keeps its first outcome.
            if (task.c) {
                return;
            }
            task.c = true;
            task.f = e;
        }
        task.b.e(task);
    }
}
