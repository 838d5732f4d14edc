// Stand-in for Volley's (inlined in the AdMob SDK) Request under its obfuscated name (ads.rtb.g4_2): A lock, E response delivered, f(marker) adds a marker, the listener gets the result.
package ads.rtb;

import java.util.ArrayList;
import java.util.List;

public class g4_2 {
    public final Object A = new Object();
    public boolean E;
    public final List<String> markers = new ArrayList<>();
    public final Listener listener;

    public g4_2(Listener listener) {
        this.listener = listener;
    }

    public void f(String marker) {
        synchronized (markers) {
            markers.add(marker);
        }
    }

    public interface Listener {
        void onResponse(l4_2 response);
    }
}
