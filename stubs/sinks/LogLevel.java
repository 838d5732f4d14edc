// Stand-in for the Play services flag level the Crashlytics logger's merged flag supplier reads first (sinks.LogLevel).
package sinks;

public enum LogLevel {
    DEFAULT
}
