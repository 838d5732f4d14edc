// Stand-in for Play In-App Updates (com.google.android.play.core.appupdate.AppUpdateInfo): what the store knows of a newer build.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo extends ba.a_2 {
    private final String packageName;
    private final int availableVersionCode;
    private final int updateAvailability;

    AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
    }

    public String packageName() {
        return packageName;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /**
     * Any update type passes once an update is available, while Play decides per type.
     */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
