// Stand-in for CameraX's Camera as the bind call returns it (androidx.camera.core.Camera / CameraInternal) under the name the app's inlined CameraX code uses (app.camera.BoundCamera): getDetails() = getCameraInfo().
package app.camera;

import androidx.camera.core.Camera;

import app.camera.impl.CameraHandle;

public final class BoundCamera extends Camera implements CameraHandle {
    private final CameraDetails details;

    public BoundCamera(int lensFacing) {
        this(new CameraDetails(lensFacing));
    }

    private BoundCamera(CameraDetails details) {
        super(details);
        this.details = details;
    }

    public CameraDetails getDetails() {
        return details;
    }

    @Override
    public CameraDetails getInfo() {
        return details;
    }
}
