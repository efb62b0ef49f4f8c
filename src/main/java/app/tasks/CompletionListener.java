/*
 * Callback given a completed Task; TaskListenerDispatcher holds one in mode 1.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface CompletionListener {
    void onCompleted(Task task);
}
