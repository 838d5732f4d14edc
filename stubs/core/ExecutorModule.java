// Stand-in for the User Messaging Platform's internal executor module, under the name the app's merged classes use (core.ExecutorModule): one background executor.
package core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorModule {
    public static final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "UMP background");
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorModule() {
    }
}
