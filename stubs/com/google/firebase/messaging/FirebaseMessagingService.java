// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessagingService): the service that receives data messages and new tokens.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    /** Hands the message to d (the obfuscated name the app's service overrides). */
    public void onMessageReceived(RemoteMessage message) {
        d((wb.u_2) message);
    }

    /** Hands the token to e (the obfuscated name the app's service overrides). */
    public void onNewToken(String token) {
        e(token);
    }

    /** onMessageReceived under its obfuscated name. */
    public void d(wb.u_2 message) {
    }

    /** onNewToken under its obfuscated name. */
    public void e(String token) {
    }

    public void onDeletedMessages() {
    }

    /** A started service gets its message in the intent's extras (as the platform hands it over). */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            onMessageReceived(new wb.u_2(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
