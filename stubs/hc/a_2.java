// Stand-in for the Maps SDK utility library's Cluster under its obfuscated name (hc.a_2): d() = getItems, b() = getPosition.
package hc;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface a_2<T extends b_2> {
    Collection<T> d();

    LatLng b();
}
