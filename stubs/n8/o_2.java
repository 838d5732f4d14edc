// Stand-in for Google Maps' marker-click listener wrapper under its obfuscated name (n8.o_2).
package n8;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class o_2 implements GoogleMap.OnMarkerClickListener {
    private final GoogleMap.OnMarkerClickListener listener;

    public o_2(GoogleMap.OnMarkerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return listener.onMarkerClick(marker);
    }
}
