// Stand-in for Google Maps' camera-idle listener wrapper under its obfuscated name (n8.n_2).
package n8;

import com.google.android.gms.maps.GoogleMap;

public final class n_2 implements GoogleMap.OnCameraIdleListener {
    private final GoogleMap.OnCameraIdleListener listener;

    public n_2(GoogleMap.OnCameraIdleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCameraIdle() {
        listener.onCameraIdle();
    }
}
