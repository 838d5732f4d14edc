// Stand-in for the Play services flag-supplier interface that R8 merged into the app's utility classes (app.logging.LogSink): get() reads the flag.
package app.logging;

public interface LogSink {
    Object getSink();
}
