// Stand-in for Google Maps' OnMapReadyCallback under its obfuscated name (n8.c_2, a(GoogleMap)).
package n8;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface c_2 extends OnMapReadyCallback {
    void a(a_2 googleMap);

    @Override
    default void onMapReady(GoogleMap googleMap) {
        a((a_2) googleMap);
    }
}
