// Stand-in for Google Maps' map-ready callback wrapper (IOnMapReadyCallback) under its obfuscated name (n8.g_2).
package n8;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class g_2 {
    private final OnMapReadyCallback callback;

    public g_2(OnMapReadyCallback callback) {
        this.callback = callback;
    }

    public void a(GoogleMap map) {
        callback.onMapReady(map);
    }
}
