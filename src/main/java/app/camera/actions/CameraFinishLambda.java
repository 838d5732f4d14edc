package app.camera.actions;

import app.result.UnitValue;
import app.runtime.LambdaBase;
import functions.NoArgFunction;

import pl.rentarex.elnolia.add.camera.CameraActivity;

public final class CameraFinishLambda extends LambdaBase implements NoArgFunction {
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
        return UnitValue.INSTANCE;
    }
}
