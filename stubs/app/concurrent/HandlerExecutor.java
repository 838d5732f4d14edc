// Stand-in for CameraX's HandlerScheduledExecutorService (app.concurrent.HandlerExecutor): a ScheduledExecutorService that runs tasks on a Handler's looper.
package app.concurrent;

import android.os.Handler;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class HandlerExecutor extends AbstractExecutorService implements ScheduledExecutorService {
    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return schedule(Executors.callable(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        long runAt = SystemClock.uptimeMillis() + unit.toMillis(delay);
        Task<V> task = new Task<>(callable, runAt);
        // A refused post throws here, while CameraX's version returns a future already failed with
        // that exception.
        if (!handler.postAtTime(task, runAt)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
        return task;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException("HandlerExecutor does not support periodic tasks");
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException("HandlerExecutor does not support periodic tasks");
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException("HandlerExecutor cannot be shut down");
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException("HandlerExecutor cannot be shut down");
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException("HandlerExecutor cannot be shut down");
    }

    private final class Task<V> extends FutureTask<V> implements ScheduledFuture<V> {
        private final long runAt;

        Task(Callable<V> callable, long runAt) {
            super(callable);
            this.runAt = runAt;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean cancelled = super.cancel(mayInterruptIfRunning);
            if (cancelled) {
                handler.removeCallbacks(this);
            }
            return cancelled;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            return unit.convert(runAt - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
        }
    }
}
