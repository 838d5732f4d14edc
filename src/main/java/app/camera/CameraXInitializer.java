/*
 * Queues CameraX initialization behind the runtime's last future and ties its outcome to a
 * callback-future completion. Under CameraRuntime.initLock, attach chains an InitializeFunction
 * step after lastFuture, so the read of lastFuture and the chaining happen as one step. It then
 * adds a forwarding listener that hands the chain's result to InitializeCallback. Both the step
 * and the listener run on the I/O executor, and the method returns a fixed label.
 */
package app.camera;

import android.content.Context;

import java.util.concurrent.Executor;

import callbacks.CallbackFutures;
import chains.ChainedFuture;
import chains.FutureCallbacks;
import app.factory.ViewAnimationHelper;

public final class CameraXInitializer implements CallbackFutures.Attacher {

    public final CameraRuntime owner;
    public final Context context;

    @Override
    public final Object attach(CallbackFutures.Completion completion) {
        CameraRuntime runtime = this.owner;
        Context context = this.context;
        synchronized (CameraRuntime.initLock) {
            ChainedFuture chain = ChainedFuture.from(CameraRuntime.lastFuture).then(new InitializeFunction(runtime, context), ViewAnimationHelper.getIoExecutor());
            InitializeCallback callback = new InitializeCallback(completion, runtime);
            Executor ioExecutor = ViewAnimationHelper.getIoExecutor();
            chain.addListener(new FutureCallbacks.Forwarder<>(chain, callback), ioExecutor);
            return "CameraX-initialize";
        }
    }

    public CameraXInitializer(CameraRuntime runtime, Context context) {
        this.owner = runtime;
        this.context = context;
    }
}
