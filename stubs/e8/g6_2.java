// Stand-in for the User Messaging Platform's internal background executor under its obfuscated name (e8.g6_2): one daemon thread.
package e8;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class g6_2 implements Executor {
    private final ExecutorService service = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ump-background");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
