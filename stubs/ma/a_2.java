// Stand-in for Firebase Analytics' connector under its obfuscated name (ma.a_2): c(origin, name, params) logs an event; the events are kept.
package ma;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 {
    public final List<Bundle> events = new CopyOnWriteArrayList<>();

    public void c(String origin, String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        events.add(event);
    }
}
