// Stand-in for the AdMob SDK's executor choices (ads.rtb.TaskExecutors): two background pools and the default one.
package ads.rtb;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final TaskExecutor PRIMARY = pool(Executors.newCachedThreadPool(TaskExecutors::daemon));
    public static final TaskExecutor SECONDARY = pool(Executors.newSingleThreadExecutor(TaskExecutors::daemon));
    public static final TaskExecutor DEFAULT = pool(Executors.newCachedThreadPool(TaskExecutors::daemon));

    private TaskExecutors() {
    }

    private static TaskExecutor pool(ExecutorService service) {
        return service::execute;
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "ads background");
        thread.setDaemon(true);
        return thread;
    }
}
