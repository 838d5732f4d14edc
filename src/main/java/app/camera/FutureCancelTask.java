/*
 * Cancels the held future when run, passing true so that a running task may be interrupted.
 */
package app.camera;

import future.CancellableFuture;

public final class FutureCancelTask implements Runnable {

    public final CancellableFuture future;

    @Override
    public final void run() {

        this.future.cancel(true);
    }

    public FutureCancelTask(CancellableFuture future) {

        this.future = future;
    }
}
