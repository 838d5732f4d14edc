// Stand-in for the Play services flag registry's default level (logging.Logs).
package logging;

public final class Logs {
    public static final LogLevel DEFAULT = LogLevel.DEFAULT;
    public static final LogLevel current = DEFAULT;

    private Logs() {
    }
}
