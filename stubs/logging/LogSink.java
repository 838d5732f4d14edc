// Stand-in for the Play services flag-supplier marker that R8 merged into CameraUpdateHelper and AdsInternalHelper (logging.LogSink).
package logging;

public interface LogSink {
}
