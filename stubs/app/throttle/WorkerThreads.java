// Stand-in for Firebase's heartbeat thread factory (app.throttle.WorkerThreads.factory): daemon background threads.
package app.throttle;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreads {
    public static final ThreadFactory factory = runnable -> {
        Thread thread = new Thread(runnable, "heartbeat-information-executor");
        thread.setDaemon(true);
        return thread;
    };

    private WorkerThreads() {
    }
}
