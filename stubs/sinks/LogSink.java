// Stand-in for the Play services flag-supplier interface R8 merged into the Crashlytics logger (sinks.LogSink): get() reads the flag.
package sinks;

public interface LogSink {
    Object get();
}
