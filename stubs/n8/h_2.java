// Stand-in for Google Maps' created map-fragment delegate under its obfuscated name (n8.h_2): b = the fragment's map delegate (IMapFragmentDelegate: W4 = getMapAsync), handing the map to a callback on the main thread.
package n8;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class h_2 implements t7.c_2 {
    public final MapFragmentDelegate b;

    public h_2(a_2 map) {
        this.b = new MapFragmentDelegate(map);
    }

    public static final class MapFragmentDelegate {
        private final a_2 map;

        MapFragmentDelegate(a_2 map) {
            this.map = map;
        }

        public void W4(g_2 callback) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> callback.a(map));
        }
    }
}
