// Stand-in for Google Play services' shared task executor pool, under the name the app's merged task continuation uses (worker.SharedExecutors).
package worker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedExecutors {
    public static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "tasks-pool");
        thread.setDaemon(true);
        return thread;
    });

    private SharedExecutors() {
    }
}
