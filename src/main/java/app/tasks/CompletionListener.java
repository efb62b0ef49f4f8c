package app.tasks;

import Z1.o_2;

/**
 * Used by dispatcher mode 1, which posts for every finished task, whatever its outcome.
 */
public interface CompletionListener {
    void onCompleted(o_2 task);
}
