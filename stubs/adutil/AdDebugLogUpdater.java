// Stand-in for the AdMob SDK's debug-logging updater (adutil.AdDebugLogUpdater): update() turns debug logging on and gives a finished future.
package adutil;

import android.content.Context;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import ads.DebugLogState;
import ads.rtb.ListenableFuture;

public final class AdDebugLogUpdater {
    public final Context context;

    public AdDebugLogUpdater(Context context) {
        this.context = context;
    }

    public ListenableFuture<Boolean> update() {
        synchronized (DebugLogState.LOCK) {
            DebugLogState.enabled = true;
        }
        Done done = new Done();
        done.complete(Boolean.TRUE);
        return done;
    }

    private static final class Done extends CompletableFuture<Boolean> implements ListenableFuture<Boolean> {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((value, error) -> executor.execute(listener));
        }
    }
}
