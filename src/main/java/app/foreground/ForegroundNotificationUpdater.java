/*
 * Runnable that posts a given notification under a given id through the service's A field. Both
 * values are fixed at construction, so it can be handed to another thread to execute later.
 */
package app.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public class ForegroundNotificationUpdater implements Runnable {

    /**
     * The id used later by the canceller to remove this same notification.
     */
    public final int notificationId;
    public final Notification notification;
    public final  SystemForegroundService service;


    public ForegroundNotificationUpdater(SystemForegroundService service, int notificationId, Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public void run() {
        this.service.A.notify(this.notificationId, this.notification);
    }
}
