// Stand-in for the AdMob SDK's future helpers (ads.rtb.FutureHelpers.submit): runs a callable on an executor and gives its result as a future.
package ads.rtb;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class FutureHelpers {
    private FutureHelpers() {
    }

    public static <T> AdFuture<T> submit(Callable<T> callable, Executor executor) {
        SettableAdFuture<T> future = new SettableAdFuture<>();
        executor.execute(() -> {
            try {
                future.set(callable.call());
            } catch (Throwable t) {
                future.completeExceptionally(t);
            }
        });
        return future;
    }
}
