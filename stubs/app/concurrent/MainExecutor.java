// Stand-in for CameraX's main-thread executor (CameraXExecutors.mainThreadExecutor), under the name ViewAnimationHelper builds (app.concurrent.MainExecutor): runs each task on the main looper.
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainExecutor implements Executor {
    public static volatile MainExecutor instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException("main looper is not running");
        }
    }
}
