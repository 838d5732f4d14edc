package interactors;

import vi.TimeoutCallback;

/**
 * A use case whose work ends in a callback (e.g. a location fix). start begins the work and reports
 * through the callback; await blocks until a result, an error or the deadline.
 */
public abstract class AsyncUseCase<R> {
    /** Absolute time in milliseconds after which await gives up. */
    public long deadline;
    public Exception error;
    public R result;

    public abstract void start(TimeoutCallback callback);

    public synchronized void finish(R result, Exception error) {
        this.result = result;
        this.error = error;
        notifyAll();
    }

    public synchronized R await() throws Exception {
        while (result == null && error == null) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                throw new java.util.concurrent.TimeoutException("No result before the deadline");
            }
            wait(left);
        }
        if (error != null) {
            throw error;
        }
        return result;
    }
}
