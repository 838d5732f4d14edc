// Stand-in for Crashlytics' StackTraceTrimmingStrategy (crash.StackTraceTrimmer).
package crash;

public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
