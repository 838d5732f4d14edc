// Stand-in for the AdMob SDK's listenable future (ads.rtb.AdFuture): a Future.
package ads.rtb;

import java.util.concurrent.Future;

public interface AdFuture<T> extends Future<T> {
}
