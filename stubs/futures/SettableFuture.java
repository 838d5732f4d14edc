// Stand-in for Guava/CameraX's settable future (androidx.concurrent.futures ResolvableFuture): completed once with a value or a failure; listeners run on their executors when it completes.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import future.ObservableFuture;

public final class SettableFuture<V> implements ObservableFuture<V> {
    private final Object lock = new Object();
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private V value;
    private Throwable failure;

    public boolean set(V result) {
        return complete(result, null, false);
    }

    /**
     * Here a null throwable completes the future as a success holding null; Guava's
     * AbstractFuture, which ResolvableFuture builds on, throws NullPointerException instead.
     */
    public boolean setException(Throwable throwable) {
        return complete(null, throwable, false);
    }

    private boolean complete(V result, Throwable throwable, boolean cancel) {
        List<Object[]> toRun;
        synchronized (lock) {
            if (done) {
                return false;
            }
            done = true;
            cancelled = cancel;
            value = result;
            failure = throwable;
            lock.notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (lock) {
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, new CancellationException(), true);
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            while (!done) {
                lock.wait();
            }
            return result();
        }
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (!done) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(lock, left);
            }
            return result();
        }
    }

    private V result() throws ExecutionException {
        if (cancelled) {
            throw (CancellationException) failure;
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
