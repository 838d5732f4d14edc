/*
 * Holds the allowed-name set and the sink that EventForwarder uses, and registers a forwarder with
 * the event source when built.
 */
package app.events2;

import java.util.HashSet;
import java.util.Set;

import app.analytics.AnalyticsConnection;
import app.measurement.MeasurementApi;

public final class ForwardingRegistry {
  public final Set allowedEvents;

  public final AnalyticsConnection.Listener sink;

  public ForwardingRegistry(MeasurementApi eventSource, AnalyticsConnection.Listener sink) {
    this.sink = sink;
    eventSource.registerEventListener(new EventForwarder(this));
    // Starts empty, and EventForwarder forwards only names that are later added to this set.
    allowedEvents = new HashSet();
  }
}
