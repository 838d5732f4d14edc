// Stand-in for CameraX (androidx.camera.lifecycle.ProcessCameraProvider): binds use cases to a lifecycle and a lens; the bound camera is a plain stand-in (no device here). Use cases are unbound when the lifecycle is destroyed.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseBinder;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * getInstance here returns a future that is already done, where CameraX completes it only after
 * initializing, and no method checks for the main thread as CameraX does. Binding a use case that
 * is already bound throws even for the same lifecycle owner, which CameraX allows, and each bind
 * creates a new camera and adds another destroy observer.
 */
public class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new c_2();
    /** The process-wide provider (the obfuscated name's static field c). */
    public static final ProcessCameraProvider c = INSTANCE;
    private final Set<UseCase> bound = new LinkedHashSet<>();

    protected ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        return new DoneFuture<>(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        Camera camera = UseCaseBinder.bind(newCamera(selector), useCases);
        for (UseCase useCase : useCases) {
            bound.add(useCase);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbind(useCases);
            }
        });
        return camera;
    }

    /** The camera of the selected lens that use cases are attached to. */
    protected Camera newCamera(CameraSelector selector) {
        return new Camera(UseCaseBinder.lensFacing(selector));
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase)) {
                UseCaseBinder.unbind(useCase);
            }
        }
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            UseCaseBinder.unbind(useCase);
        }
        bound.clear();
    }

    /** A future that is already complete. */
    static final class DoneFuture<V> implements ListenableFuture<V> {
        private final V value;

        DoneFuture(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() throws ExecutionException {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) throws ExecutionException {
            return value;
        }
    }
}
