/*
 * Shared executors: one posts to the main thread, the other runs each task on the caller's thread.
 */
package app.tasks;

import java.util.concurrent.Executor;

public abstract class DefaultExecutors {
    public static final MainThreadExecutor MAIN_EXECUTOR = new MainThreadExecutor();
    public static final Executor WORK_EXECUTOR = Runnable::run;
}
