// Stand-in for CameraX (androidx.camera.core.CameraInfo): facts of a bound camera.
package androidx.camera.core;

public class CameraInfo {
    private final int lensFacing;

    protected CameraInfo(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }

}
