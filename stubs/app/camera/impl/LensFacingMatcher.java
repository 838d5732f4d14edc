// Stand-in for CameraX's internal LensFacingCameraFilter under the name the app's inlined CameraX code uses (app.camera.impl.LensFacingMatcher): accepts the cameras of one lens facing.
package app.camera.impl;

import app.camera.CameraMatcher;

public final class LensFacingMatcher implements CameraMatcher {
    public final int lensFacing;

    public LensFacingMatcher(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public boolean matches(int cameraLensFacing) {
        return cameraLensFacing == lensFacing;
    }
}
