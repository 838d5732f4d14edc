package app.camera;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import pl.rentarex.elnolia.update.AppUpdateActivity;

/**
 * Failure side of the update button (kind 2: the update info could not be read). The update
 * screen stays as it is, so the user can try again; the failure is logged.
 */
public final class UpdateTaskCallback implements OnFailureListener {
    public final Object target;
    public final int kind;

    public UpdateTaskCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        AppUpdateActivity activity = (AppUpdateActivity) this.target;
        Log.w("AppUpdate", "Update info not available in " + activity.getLocalClassName(), e);
    }
}
