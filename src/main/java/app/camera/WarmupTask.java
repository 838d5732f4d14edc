package app.camera;

public final class WarmupTask implements Runnable {

    /**
     * The task keeps no state, so one shared instance serves every post.
     */
    public static final WarmupTask INSTANCE = new WarmupTask();

    @Override
    public final void run() {
        // Only reads the static field; the value is not used.
        CameraDefaults.Entry entry = CameraDefaults.DEFAULT;
    }
}
