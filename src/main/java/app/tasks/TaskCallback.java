/*
 * Callback run with a finished Task; TaskForwarder and TaskListenerDispatcher implement it.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskCallback {
    void onTaskFinished(Task task);
}
