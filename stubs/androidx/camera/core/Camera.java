// Stand-in for CameraX (androidx.camera.core.Camera): the camera that the use cases were bound to.
package androidx.camera.core;

public class Camera {
    private final CameraInfo info;

    public Camera(int lensFacing) {
        this.info = new CameraInfo(lensFacing);
    }

    protected Camera(CameraInfo info) {
        this.info = info;
    }

    public CameraInfo getCameraInfo() {
        return info;
    }
}
