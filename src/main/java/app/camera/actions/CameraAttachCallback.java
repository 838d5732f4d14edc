/*
 * Hook through which the generated component receives the attached camera activity.
 */
package app.camera.actions;

import pl.rentarex.elnolia.add.camera.CameraActivity;

public interface CameraAttachCallback {
    void onCameraAttached(CameraActivity cameraActivity);
}
