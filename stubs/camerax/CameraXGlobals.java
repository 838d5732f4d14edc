// Stand-in for CameraX's internal Logger minimum level (androidx.camera.core.Logger) under the name the app's inlined CameraX start-up code uses (camerax.CameraXGlobals.logLevel).
package camerax;

public final class CameraXGlobals {
    /** android.util.Log level below which CameraX does not log (3 = DEBUG). */
    public static int logLevel = 3;

    private CameraXGlobals() {
    }
}
