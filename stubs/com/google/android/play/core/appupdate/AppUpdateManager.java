// Stand-in for Play In-App Updates (com.google.android.play.core.appupdate.AppUpdateManager): the Play Store's answer for this app (the build it offers, storeVersionCode; none until one is published) and the update flow, which opens the store's page of the app.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateManager implements ba.b_2 {
    /** The version code of the build the store offers for this app; 0 while it offers none. */
    public static volatile int storeVersionCode;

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
        return Tasks.forResult(new AppUpdateInfo(context.getPackageName(), storeVersionCode,
                storeVersionCode > versionCode ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    /** startUpdateFlow under its obfuscated name. */
    @Override
    public Task<Boolean> b(ba.a_2 info, Activity activity, ba.m_2 options) {
        return startUpdateFlow((AppUpdateInfo) info, activity, options);
    }

    public Task<Boolean> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        if (info == null || activity == null || options == null) {
            return Tasks.forException(new IllegalArgumentException("info, activity and options are required"));
        }
        // Starts nothing unless the info allows the requested type; the task then holds false, as Play answers.
        if (!info.isUpdateTypeAllowed(options.appUpdateType())) {
            return Tasks.forResult(false);
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + info.packageName())));
        return Tasks.forResult(true);
    }
}
