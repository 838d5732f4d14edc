// Stand-in for Play In-App Updates (com.google.android.play.core.appupdate.AppUpdateManager): without the Play Store no newer build is known, so the info says "no update" and a flow cannot start.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateManager implements ba.b_2 {
    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int versionCode;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new AppUpdateInfo(context.getPackageName(), versionCode, UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    /** Starts nothing unless the info allows the requested type; the task then holds false, as Play answers. */
    /** startUpdateFlow under its obfuscated name. */
    @Override
    public Task<Boolean> b(ba.a_2 info, Activity activity, ba.m_2 options) {
        return startUpdateFlow((AppUpdateInfo) info, activity, options);
    }

    public Task<Boolean> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        if (info == null || activity == null || options == null) {
            return Tasks.forException(new IllegalArgumentException("info, activity and options are required"));
        }
        return Tasks.forResult(info.isUpdateTypeAllowed(options.appUpdateType()));
    }
}
