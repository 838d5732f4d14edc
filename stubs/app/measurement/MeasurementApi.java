// Stand-in for Firebase Analytics' measurement API (app.measurement.MeasurementApi): keeps its event listeners and passes each logged event to them.
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeasurementApi {
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public void registerEventListener(EventListener listener) {
        listeners.add(listener);
    }

    public void logEvent(String origin, String name, Bundle params, long timestampInMillis) {
        for (EventListener listener : listeners) {
            listener.onEvent(origin, name, params, timestampInMillis);
        }
    }

    public interface EventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }
}
