// Stand-in for the AdMob SDK's listenable future (ads.rtb.ListenableFuture): a future with listeners.
package ads.rtb;

import java.util.concurrent.Executor;

public interface ListenableFuture<T> extends AdFuture<T> {
    void addListener(Runnable listener, Executor executor);
}
