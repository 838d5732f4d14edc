// Stand-in for Google Maps' CameraUpdateFactory under its obfuscated name (c0.d_2): g(latLng, zoom) = newLatLngZoom.
package c0;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

public final class d_2 {
    private d_2() {
    }

    public static CameraUpdate g(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }
}
