// Stand-in for CameraX's internal CameraInfoInternal under the name the app's inlined CameraX code uses (app.camera.CameraDetails): the facts of a bound camera.
package app.camera;

import androidx.camera.core.CameraInfo;

public final class CameraDetails extends CameraInfo {
    public CameraDetails(int lensFacing) {
        super(lensFacing);
    }
}
