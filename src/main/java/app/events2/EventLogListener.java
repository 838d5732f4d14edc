/*
 * Passes measurement events to the registry's sink as message type 3, with the event name, its
 * timestamp and the original params bundle.
 */
package app.events2;

import android.os.Bundle;

import app.measurement.MeasurementApi;
import app.relay.MessageRelay;

public final class EventLogListener implements MeasurementApi.EventListener {
  public final EventLogRegistry registry;

  public EventLogListener(EventLogRegistry registry) {
    this.registry = registry;
  }

  @Override public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
    // Events with no origin, with origin "crash", or with a name in the excluded set are dropped.
    if (origin != null && !origin.equals("crash") && !ExcludedEvents.names.contains(name)) {
      Bundle bundle = new Bundle();
      bundle.putString("name", name);
      bundle.putLong("timestampInMillis", timestampInMillis);
      bundle.putBundle("params", params);
      ((MessageRelay) registry.sink).onMessage(3, bundle);
    }
  }
}
