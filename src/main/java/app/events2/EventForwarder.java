/*
 * Listens for measurement events and forwards the names of events in the registry's allowed set to
 * the registry's sink as message type 2, under the key "events".
 */
package app.events2;

import android.os.Bundle;

import java.util.Set;

import app.eventnames.EventNameMapper;
import app.measurement.MeasurementApi;
import app.relay.MessageRelay;

public final class EventForwarder implements MeasurementApi.EventListener {
  public final ForwardingRegistry registry;

  public EventForwarder(ForwardingRegistry registry) {
    this.registry = registry;
  }

  @Override public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
    if (registry.allowedEvents.contains(name)) {
      Bundle bundle = new Bundle();
      Set excluded = ExcludedEvents.names;
      String mappedName = EventNameMapper.mapName(name);
      // If the mapper returns null for a name, the original name is sent unchanged.
      bundle.putString("events", mappedName != null ? mappedName : name);
      ((MessageRelay) registry.sink).onMessage(2, bundle);
    }
  }
}
