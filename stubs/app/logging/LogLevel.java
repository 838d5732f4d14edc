// Stand-in for the Play services flag level the merged flag suppliers read first (app.logging.LogLevel).
package app.logging;

public enum LogLevel {
    DEFAULT
}
