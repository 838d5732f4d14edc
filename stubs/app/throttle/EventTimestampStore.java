// Stand-in for Firebase's heartbeat storage (app.throttle.EventTimestampStore): shouldReport(tag, now) is true at most once a day per tag; the last report time is kept in preferences.
package app.throttle;

import android.content.Context;
import android.content.SharedPreferences;

public final class EventTimestampStore {
    public static EventTimestampStore instance;

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final SharedPreferences preferences;

    public EventTimestampStore(Context context) {
        this.preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    }

    public synchronized boolean shouldReport(String tag, long now) {
        long last = preferences.getLong(tag, -1L);
        if (last != -1L && now - last < DAY_MILLIS) {
            return false;
        }
        preferences.edit().putLong(tag, now).apply();
        return true;
    }
}
