// Stand-in for CameraX's Logger (app.camera.AppLog): error(tag, message, throwable) logs at error level.
package app.camera;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
