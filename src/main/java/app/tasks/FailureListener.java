/*
 * Callback given a task's exception; TaskForwarder implements it, and TaskListenerDispatcher holds
 * one in mode 2.
 */
package app.tasks;

public interface FailureListener {
    void onFailed(Exception e);
}
