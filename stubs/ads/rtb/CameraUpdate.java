// Stand-in for Google Maps' CameraUpdate made from its remote object (CameraUpdate(IObjectWrapper)) under the name the app's merged maps code uses (ads.rtb.CameraUpdate).
package ads.rtb;

import objectwrapper.ICameraUpdate;

public final class CameraUpdate extends com.google.android.gms.maps.CameraUpdate {
    public final ICameraUpdate remote;

    public CameraUpdate(ICameraUpdate remote) {
        super(remote);
        this.remote = remote;
    }
}
