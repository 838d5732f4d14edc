// Stand-in for the AdMob SDK's device information (ads.DeviceInfo.SDK_INT): the platform's API level.
package ads;

import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
