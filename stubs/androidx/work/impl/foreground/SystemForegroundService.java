// Stand-in for WorkManager's SystemForegroundService as the app's copied runnables see it (R8 field name A = its NotificationManager). WorkManager is not in the build.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    public NotificationManager A;

    @Override
    public void onCreate() {
        super.onCreate();
        A = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
