// Stand-in for the Play services flag registry's default level (app.logging.Logs).
package app.logging;

public final class Logs {
    public static final LogLevel DEFAULT_LEVEL = LogLevel.DEFAULT;

    private Logs() {
    }
}
