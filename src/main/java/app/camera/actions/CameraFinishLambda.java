/*
 * Function0 that restarts the camera in the activity's current cameraMode and skips the restart
 * when the activity is finishing or destroyed. It always returns Unit.
 */
package app.camera.actions;

import kotlin.Unit;
import app.runtime.LambdaBase;
import kotlin.jvm.functions.Function0;

import pl.rentarex.elnolia.add.camera.CameraActivity;

public final class CameraFinishLambda extends LambdaBase implements Function0 {
    public final CameraActivity activity;

    public CameraFinishLambda(CameraActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            CameraActivity activity = this.activity;
            activity.startCamera(activity.cameraMode);
        }
        return Unit.INSTANCE;
    }
}
