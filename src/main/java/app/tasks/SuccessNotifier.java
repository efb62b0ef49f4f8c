package app.tasks;

public final class SuccessNotifier implements Runnable {
    public final TaskListenerDispatcher dispatcher;

    public SuccessNotifier(TaskListenerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        // Assumes the listener is a TaskForwarder, as in dispatcher modes 0 and 3; other types
        // fail the cast.
        synchronized (this.dispatcher.lock) {
            if (this.dispatcher.listener != null) {
                ((TaskForwarder) this.dispatcher.listener).task.f();
            }
        }
    }
}
