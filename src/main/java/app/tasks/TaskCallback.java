package app.tasks;

import Z1.o_2;

/**
 * TaskForwarder and TaskListenerDispatcher handle this by posting work to their executor.
 */
public interface TaskCallback {
    void onTaskFinished(o_2 task);
}
