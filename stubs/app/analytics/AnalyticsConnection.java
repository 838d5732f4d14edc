// Stand-in for Firebase Analytics' AnalyticsConnector (app.analytics.AnalyticsConnection): its listener type.
package app.analytics;

public interface AnalyticsConnection {
    interface Listener {
    }
}
