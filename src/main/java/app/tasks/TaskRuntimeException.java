/*
 * IllegalStateException subtype with a message-and-cause constructor and a no-argument one.
 */
package app.tasks;

public final class TaskRuntimeException extends IllegalStateException {
    public static final int DEFAULT_CODE = 0;

    public TaskRuntimeException(String message, Throwable th) {
        super(message, th);
    }

    public TaskRuntimeException() {
        super();
    }
}
