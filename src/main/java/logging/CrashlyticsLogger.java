/*
 * Writes log messages to android.util.Log under one fixed tag, and passes each message through
 * isLoggable first. Each log method hands its message to the matching Log call with that call's
 * priority: 2 for verbose, 3 for debug, 5 for warn and 6 for error. logWarnWithThrowable also
 * forwards a Throwable. The class also parses single hexadecimal digits, and get reports an
 * integer read from a FirebaseHolder flag.
 */
package logging;

import android.util.Log;

import drawing.Canvas;
import flags.FirebaseHolder;

import sinks.LogLevel;
import sinks.LogSink;
import sinks.Logs;

public class CrashlyticsLogger implements LogSink {

    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final CrashlyticsLogger DEFAULT = new CrashlyticsLogger();

    public static final CrashlyticsLogger CRASHLYTICS = new CrashlyticsLogger("FirebaseCrashlytics");

    public CrashlyticsLogger() {
    }

    /**
     * Maps one hex character to 0..15 and accepts both cases. '0'-'9' give c - '0' (':' is the
     * character after '9'). 'a'-'f' and 'A'-'F' give c - base + 10, so 'c' is 2 + 10 = 12. Any
     * other character, such as 'g', throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char c) {
        boolean isDigit = false;
        if ('0' <= c && c < ':') {
            isDigit = true;
        }
        if (isDigit) {
            return c - '0';
        }
        boolean isUpperHex = false;
        char base = 'a';
        boolean isLowerHex = 'a' <= c && c < 'g';
        if (!isLowerHex) {
            base = 'A';
            if ('A' <= c && c < 'G') {
                isUpperHex = true;
            }
            if (!isUpperHex) {
                throw new IllegalArgumentException("Unexpected hex digit: " + c);
            }
        }
        return (c - base) + 10;
    }

    public void logDebug(String str) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public void logError(String str) {
        if (isLoggable(6)) {
            Log.e("FirebaseCrashlytics", str, null);
        }
    }

    public void logVerbose(String str) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public void logWarn(String str) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, null);
        }
    }

    @Override
    public Object get() {
        LogLevel level = Logs.level;
        return Integer.valueOf((int) FirebaseHolder.INSTANCE.getFlag().value());
    }

    public CrashlyticsLogger(String str) {
    }

    /**
     * Priorities of 4 (Log.INFO) and above always pass. Below that, output appears only if the
     * platform has the tag enabled at that level; for example logDebug passes 3, so it depends on
     * Log.isLoggable.
     */
    public boolean isLoggable(int i) {
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i);
    }

    public void draw(Canvas canvas, float f, float f2, float f3) {
        throw null;
    }

    public void logWarnWithThrowable(String str, Throwable th) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, th);
        }
    }
}
