// Stand-in for the User Messaging Platform's internal executor module's default executor (app.core.AppExecutors.defaultExecutor).
package app.core;

import java.util.concurrent.Executor;

public final class AppExecutors {
    public static final Executor defaultExecutor = core.ExecutorModule.executor;

    private AppExecutors() {
    }
}
