// Stand-in for CameraX's internal process-wide instance (androidx.camera.core.CameraX) under the name the app's inlined CameraX start-up code uses (camerax.CameraX): configured once from a CameraXConfig.Provider, initialized, shut down; getInstanceFuture() fails until initialize().
package camerax;

import android.content.Context;

import future.ListenableFuture;
import futures.SettableFuture;

/**
 * Keeps one process-wide CameraX behind LOCK: initialize() needs configProvider set and no
 * instance yet, and completes the instance future at once, unlike the real CameraX, which
 * completes it only after asynchronous camera setup; shutdown() clears both.
 */
public final class CameraX {
    public static final Object LOCK = new Object();
    public static CameraXConfig.Provider configProvider;
    private static SettableFuture<CameraX> instanceFuture;

    public final Context context;
    public final CameraXConfig config;

    private CameraX(Context context, CameraXConfig config) {
        this.context = context;
        this.config = config;
    }

    public static ListenableFuture<CameraX> getInstanceFuture() {
        synchronized (LOCK) {
            if (instanceFuture == null) {
                SettableFuture<CameraX> failed = new SettableFuture<>();
                failed.setException(new IllegalStateException("Must call CameraX.initialize() first"));
                return failed;
            }
            return instanceFuture;
        }
    }

    /** The application's own provider if it is one, else the default configuration. */
    public static CameraXConfig.Provider getConfigProvider(Context context) {
        Context application = context.getApplicationContext();
        if (application instanceof CameraXConfig.Provider) {
            return (CameraXConfig.Provider) application;
        }
        return CameraXConfig::defaultConfig;
    }

    public static void initialize(Context context) {
        synchronized (LOCK) {
            if (configProvider == null) {
                throw new IllegalStateException("CameraX is not configured properly.");
            }
            if (instanceFuture != null) {
                throw new IllegalStateException("CameraX.initialize() is already called.");
            }
            SettableFuture<CameraX> future = new SettableFuture<>();
            future.set(new CameraX(context.getApplicationContext(), configProvider.getCameraXConfig()));
            instanceFuture = future;
        }
    }

    public static void shutdown() {
        synchronized (LOCK) {
            instanceFuture = null;
            configProvider = null;
        }
    }
}
