/*
 * Runs one of three unrelated actions chosen by mode, casting first and second to the types that
 * mode expects. Mode 0 shuts down a CameraRuntime's executor and handler thread, then completes a
 * future. Mode 1 drops a user token and finishes a pending release once no users remain. Any other
 * mode passes a policy violation to the policy's listener.
 */
package app.camera;

import java.util.Objects;
import java.util.concurrent.Executor;

import callbacks.CallbackFutures;
import core.UsageToken;
import core.UsageTracker;
import strict.PolicyViolation;
import strict.StrictChecks;

public final class MultiTask implements Runnable {
    public final int mode;

    public final Object first;

    public final Object second;

    public MultiTask(Object obj, Object obj2, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    CameraRuntime runtime = (CameraRuntime) this.first;
                    CallbackFutures.Completion completion = (CallbackFutures.Completion) this.second;
                    // When the runtime has no handler thread, nothing is done and the completion
                    // is not set.
                    if (runtime.handlerThread != null) {
                        Executor executor = runtime.executor;
                        if (executor instanceof CameraThreadExecutor) {
                            CameraThreadExecutor threadExecutor = (CameraThreadExecutor) executor;
                            // Only a CameraThreadExecutor is shut down; the isShutdown check and
                            // the shutdown call happen under its lock as one step.
                            synchronized (threadExecutor.lock) {
                                if (!threadExecutor.delegate.isShutdown()) {
                                    threadExecutor.delegate.shutdown();
                                }
                            }
                        }
                        // The thread is quit after the executor shutdown, and the completion is
                        // set with null only after both.
                        runtime.handlerThread.quit();
                        completion.set(null);
                    }
                    return;
                }
            case 1:
                {
                    UsageTracker tracker = (UsageTracker) this.first;
                    UsageToken token = (UsageToken) this.second;
                    synchronized (tracker.lock) {
                        tracker.users.remove(token);
                        // When the last token is removed, releaseCompleter must be non-null or
                        // requireNonNull throws; it is then completed with null, and both the
                        // completer and the future are cleared.
                        boolean isEmpty = tracker.users.isEmpty();
                        if (isEmpty) {
                            Objects.requireNonNull(tracker.releaseCompleter);
                            tracker.releaseCompleter.set(null);
                            tracker.releaseCompleter = null;
                            tracker.releaseFuture = null;
                        }
                    }
                    return;
                }
            default:
                {
                    StrictChecks.CheckPolicy policy = (StrictChecks.CheckPolicy) this.first;
                    PolicyViolation violation = (PolicyViolation) this.second;
                    StrictChecks instance = StrictChecks.INSTANCE;
                    // Both arguments are checked for null before the listener is called.
                    ParamChecks.checkNotNull(policy, "$policy");
                    ParamChecks.checkNotNull(violation, "$violation");
                    policy.listener.onViolation(violation);
                    return;
                }
        }
    }
}
