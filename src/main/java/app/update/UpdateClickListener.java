/*
 * Click handler that asks the Play Core update manager for the current update info and hands the
 * outcome to callbacks bound to the activity.
 */
package app.update;

import android.view.View;

import app.camera.UpdateTaskCallback;
import app.ui.MultiCallback;
import com.google.android.play.core.appupdate.AppUpdateManager;

import pl.rentarex.elnolia.update.AppUpdateActivity;

import app.camera.e_2;

public final class UpdateClickListener implements View.OnClickListener {

    public final AppUpdateActivity activity;

    public UpdateClickListener(AppUpdateActivity appUpdateActivity) {
        this.activity = appUpdateActivity;
    }

    @Override
    public final void onClick(View view) {
        AppUpdateActivity appUpdateActivity = this.activity;
        int i = AppUpdateActivity.DEFAULT_VALUE;
        e_2.l(appUpdateActivity, "this$0");
        AppUpdateManager appUpdateManager = appUpdateActivity.appUpdateManager;
        // The manager field is filled outside this class. If it is still null, the handler throws
        // here and never requests update info.
        if (appUpdateManager == null) {
            e_2.v("appUpdateManager");
            throw null;
        }
        // The request completes asynchronously through the returned task. Success goes to the
        // MultiCallback and failure to the UpdateTaskCallback, and both are built around the same
        // activity.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MultiCallback(appUpdateActivity, 4)).addOnFailureListener(new UpdateTaskCallback(appUpdateActivity, 2));
    }
}
