// Stand-in for Google Maps' GoogleMap under its obfuscated name (n8.a_2): a(update) = animateCamera, b() = getCameraPosition, c(update) = moveCamera; field a = its map delegate (IGoogleMapDelegate: Y0 setMapStyle, x4 setMaxZoomPreference, A0 setOnMarkerClickListener, N0 setOnCameraIdleListener).
package n8;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class a_2 extends GoogleMap {
    public final Delegate a = new Delegate();

    public a_2(View view) {
        super(view);
    }

    public void a(CameraUpdate update) {
        animateCamera(update);
    }

    public CameraPosition b() {
        return getCameraPosition();
    }

    public void c(CameraUpdate update) {
        moveCamera(update);
    }

    public final class Delegate {
        public boolean Y0(MapStyleOptions style) throws RemoteException {
            return setMapStyle(style);
        }

        public void x4(float zoom) throws RemoteException {
            setMaxZoomPreference(zoom);
        }

        public void A0(o_2 listener) throws RemoteException {
            setOnMarkerClickListener(listener);
        }

        public void N0(n_2 listener) throws RemoteException {
            setOnCameraIdleListener(listener);
        }
    }
}
