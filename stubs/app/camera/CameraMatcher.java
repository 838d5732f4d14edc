// Stand-in for CameraX's CameraFilter (androidx.camera.core.CameraFilter) under the name the app's inlined CameraX code uses (app.camera.CameraMatcher): whether a camera of the given lens facing is accepted.
package app.camera;

public interface CameraMatcher {
    boolean matches(int cameraLensFacing);
}
