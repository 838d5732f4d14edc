// Stand-in for CameraX's internal IoConfig (androidx.camera.core.internal.IoConfig) under the name the app's inlined CameraX code uses (app.camera.io.IoOptions): the IO executor key.
package app.camera.io;

import java.util.concurrent.Executor;

import app.camera.impl.Settings;

public final class IoOptions {
    public static final Settings.Key<Executor> IO_EXECUTOR = new Settings.Key<>("camerax.core.io.ioExecutor");

    private IoOptions() {
    }
}
