// Stand-in for Google Maps' remote camera-update object (IObjectWrapper of a camera update) under the name the app's merged maps code uses (objectwrapper.ICameraUpdate): the move it stands for.
package objectwrapper;

import com.google.android.gms.maps.CameraUpdate;

public interface ICameraUpdate extends CameraUpdate.Move {
}
