/*
 * Function mapping a Task to a result; TaskForwarder holds one as its continuation.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation {
    Object apply(Task task);
}
