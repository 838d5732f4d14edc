// Stand-in for Google Maps' camera-update factory delegate (ICameraUpdateFactoryDelegate) under the name the app's merged maps code uses (mapsapi.CameraUpdateFactory); DEFAULT is the one a map stand-in serves.
package mapsapi;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import objectwrapper.ICameraUpdate;

public interface CameraUpdateFactory {
    CameraUpdateFactory DEFAULT = (latLng, zoom) -> current -> new CameraPosition(latLng, zoom, current.tilt, current.bearing);

    ICameraUpdate newLatLngZoom(LatLng latLng, float zoom) throws RemoteException;
}
