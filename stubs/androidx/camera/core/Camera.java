// Stand-in for CameraX (androidx.camera.core.Camera): the camera that the use cases were bound to.
package androidx.camera.core;

public final class Camera {
    private final CameraInfo info;

    public Camera(int lensFacing) {
        this.info = new CameraInfo(lensFacing);
    }

    public CameraInfo getCameraInfo() {
        return info;
    }
}
