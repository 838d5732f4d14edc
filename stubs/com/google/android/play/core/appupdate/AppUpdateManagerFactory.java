// Stand-in for Play In-App Updates (com.google.android.play.core.appupdate.AppUpdateManagerFactory): makes the update manager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
