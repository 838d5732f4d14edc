// Stand-in for the Play services log-format helper that DateAdapter holds (app.logging.FormatHelper).
package app.logging;

public final class FormatHelper {
}
