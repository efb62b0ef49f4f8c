/*
 * Runnable posted by TaskListenerDispatcher in mode 0. Under the dispatcher's lock it calls the
 * no-argument zzc method on the forwarder's task through Hidden.call, and does nothing when the
 * listener is null.
 */
package app.tasks;

import app.ui2.Hidden;

public final class SuccessNotifier implements Runnable {
    public final TaskListenerDispatcher dispatcher;

    public SuccessNotifier(TaskListenerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        synchronized (this.dispatcher.lock) {
            if (this.dispatcher.listener != null) {
                Hidden.call(((TaskForwarder) this.dispatcher.listener).task, "zzc", new Class[0]);
            }
        }
    }
}
