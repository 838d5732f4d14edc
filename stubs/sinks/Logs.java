// Stand-in for the Play services flag registry's default level (sinks.Logs.level).
package sinks;

public final class Logs {
    public static final LogLevel level = LogLevel.DEFAULT;

    private Logs() {
    }
}
