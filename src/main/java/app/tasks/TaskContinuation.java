package app.tasks;

import Z1.o_2;

/**
 * Takes the preceding task and returns an object for TaskForwarder.
 */
public interface TaskContinuation {
    Object apply(o_2 task);
}
