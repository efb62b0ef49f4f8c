// Stand-in for the User Messaging Platform SDK's executor holder; the stand-in's work is quick, so
// it runs where it is handed in.
package app.executor;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor = Runnable::run;
}
