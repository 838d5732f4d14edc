// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics): non-fatal reports go to the log and are kept in memory.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Records non-fatal reports; unlike Crashlytics, nothing is uploaded, and each report stays in
 * memory and goes to the error log.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<Throwable> recorded = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
            return;
        }
        synchronized (recorded) {
            recorded.add(throwable);
        }
        Log.e("FirebaseCrashlytics", "Non-fatal", throwable);
    }



}
