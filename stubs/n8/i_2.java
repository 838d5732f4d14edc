// Stand-in for Google Maps' map-fragment lifecycle helper under its obfuscated name (n8.i_2): a = the created delegate (null until the map view exists), h = callbacks waiting for it.
package n8;

import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public t7.c_2 a;
    public final List<OnMapReadyCallback> h = new ArrayList<>();
}
