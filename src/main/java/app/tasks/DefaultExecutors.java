package app.tasks;

import dispatch.L_2;

public abstract class DefaultExecutors {
    /**
     * Both executors are single shared instances; MAIN_EXECUTOR runs work on the main looper.
     */
    public static final MainThreadExecutor MAIN_EXECUTOR = new MainThreadExecutor();
    public static final L_2 WORK_EXECUTOR = new L_2(1);
}
