/*
 * Executor that runs each task on the calling thread before execute returns.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor
{
    public static volatile DirectExecutor instance;
    
    @Override
    public void execute(final Runnable runnable) {
        runnable.run();
    }
}
