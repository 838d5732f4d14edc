// Stand-in for the AdMob SDK's settable future (ads.rtb.SettableAdFuture): set(value) completes it.
package ads.rtb;

import java.util.concurrent.CompletableFuture;

public class SettableAdFuture<T> extends CompletableFuture<T> implements AdFuture<T> {
    public boolean set(T value) {
        return complete(value);
    }
}
