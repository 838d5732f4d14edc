// Stand-in for the Play services flag-supplier interface that R8 merged into CameraUpdateHelper and AdsInternalHelper (logging.LogSink): getAppConfig() reads the flag (none by default).
package logging;

public interface LogSink {
    default Object getAppConfig() {
        return null;
    }
}
