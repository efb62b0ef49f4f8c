// Stand-in for the User Messaging Platform SDK's background executor.
package app.remote;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
