// Stand-in for the Play services flag level the merged flag suppliers read first (logging.LogLevel).
package logging;

public enum LogLevel {
    DEFAULT
}
