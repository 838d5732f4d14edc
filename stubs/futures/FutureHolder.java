// Stand-in for CameraX's internal chaining future (androidx.camera.core.impl.utils.futures.ChainingListenableFuture) under the name the app's inlined CameraX code uses (futures.FutureHolder): run() (a listener of the input) converts the input's result into delegate.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import future.ListenableFuture;
import future.ObservableFuture;

/**
 * Feeds the input's result through a plain function rather than one returning a future, and a
 * cancelled input fails the delegate with the CancellationException, so isCancelled() stays false;
 * CameraX's chaining future cancels itself instead.
 */
public final class FutureHolder<I, O> implements Runnable, ObservableFuture<O> {
    public final SettableFuture<O> delegate = new SettableFuture<>();
    private final FutureConverter<I, O> converter;
    private final ListenableFuture<I> input;

    public FutureHolder(FutureConverter<I, O> converter, ListenableFuture<I> input) {
        this.converter = converter;
        this.input = input;
    }

    @Override
    public void run() {
        try {
            delegate.set(converter.convert(input.get()));
        } catch (ExecutionException e) {
            delegate.setException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            delegate.setException(e);
        } catch (RuntimeException e) {
            delegate.setException(e);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        input.cancel(mayInterruptIfRunning);
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public O get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public O get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
