// Stand-in for the AdMob SDK's future helpers (futures.FutureUtils.logFailures): logs the future's failure under the given name.
package futures;

import android.util.Log;

import ads.rtb.ListenableFuture;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static void logFailures(ListenableFuture<?> future, String name) {
        future.addListener(() -> {
            try {
                future.get();
            } catch (Exception e) {
                Log.e("Ads", name, e);
            }
        }, Runnable::run);
    }
}
