// Stand-in for the AdMob SDK's logger (logging.AdLogger): errors go to the platform log.
package logging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
