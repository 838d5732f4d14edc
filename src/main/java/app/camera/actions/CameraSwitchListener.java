/*
 * Click handler for the lens switch button: it restarts the camera with cameraMode flipped, so 1
 * becomes 0 and any other value becomes 1.
 */
package app.camera.actions;

import android.view.View;

import app.camera.Checks;

import pl.rentarex.elnolia.add.camera.CameraActivity;

public final class CameraSwitchListener implements View.OnClickListener {
    public final CameraActivity activity;

    public CameraSwitchListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CameraActivity activity = this.activity;
        Checks.checkNotNullParameter(activity, "this$0");
        // toggles between the two lens directions
        activity.startCamera(activity.cameraMode == 1 ? 0 : 1);
    }
}
