// Stand-in for the AdMob SDK's logger (adutil.AdLog): messages go to the platform log.
package adutil;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
