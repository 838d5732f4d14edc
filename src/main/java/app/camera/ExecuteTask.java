/*
 * Defers the scheduling of an InitializeTask. When run, it builds that task from the runtime's
 * application context and the stored executor, delay and completion, then submits it to that same
 * executor.
 */
package app.camera;

import android.content.Context;

import java.util.concurrent.Executor;

import callbacks.CallbackFutures;

public final class ExecuteTask implements Runnable {

    public final CameraRuntime owner;
    public final Executor executor;
    public final long delay;
    public final CallbackFutures.Completion callback;

    @Override
    public final void run() {
        CameraRuntime runtime = this.owner;
        Executor executor = this.executor;
        long delay = this.delay;
        CallbackFutures.Completion callback = this.callback;
        // The context is read from the runtime when this task runs, not when it is built.
        Context context = runtime.appContext;
        executor.execute(new InitializeTask(runtime, context, executor, callback, delay));
    }

    public ExecuteTask(CameraRuntime runtime, Executor executor, long delay, CallbackFutures.Completion callback) {
        this.owner = runtime;
        this.executor = executor;
        this.delay = delay;
        this.callback = callback;
    }
}
