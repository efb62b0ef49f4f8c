package app.tasks;

/**
 * This copy's counterpart of Play services' OnSuccessListener, beside FailureListener and
 * CompletionListener; the copy calls no method of it.
 */
public interface SuccessListener {
}
