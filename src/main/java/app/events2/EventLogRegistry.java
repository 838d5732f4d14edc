/*
 * Holds the sink and, when built, registers an EventLogListener with the event source so logged
 * events reach that sink.
 */
package app.events2;

import app.analytics.AnalyticsConnection;
import app.measurement.MeasurementApi;

public final class EventLogRegistry {
  public final AnalyticsConnection.Listener sink;

  public EventLogRegistry(MeasurementApi eventSource, AnalyticsConnection.Listener sink) {
    this.sink = sink;
    eventSource.registerEventListener(new EventLogListener(this));
  }
}
