// Stand-in for the AdMob SDK's event logger (ads.rtb.ProbeLogger): events and errors go to the platform log.
package ads.rtb;

import android.util.Log;

public class ProbeLogger {
    public void logEvent(int code, String message) {
        Log.i("Ads", code + ": " + message);
    }

    public void logError(int code, long duration, Throwable error) {
        Log.w("Ads", code + " after " + duration + " ms", error);
    }
}
