/*
 * Runnable that cancels one notification by id through the service's A field when run. This lets
 * the cancel be posted to whatever thread executes it.
 */
package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public class ForegroundNotificationCanceller implements Runnable {

    /**
     * Captured at construction; the same id must be used when the notification is posted.
     */
    public final int notificationId;
    public final SystemForegroundService service;

    public ForegroundNotificationCanceller(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        this.service.A.cancel(this.notificationId);
    }
}
