// Stand-in for CameraX's internal CameraInternal (androidx.camera.core.impl.CameraInternal) under the name the app's inlined CameraX code uses (app.camera.impl.CameraHandle): getInfo() = getCameraInfoInternal().
package app.camera.impl;

import app.camera.CameraDetails;

public interface CameraHandle {
    CameraDetails getInfo();
}
