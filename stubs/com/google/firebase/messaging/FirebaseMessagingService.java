// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessagingService): the service that receives data messages and new tokens.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
    /** The action of the intent that hands the service a new registration token (extra "token"). */
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    /** Messages and tokens are handled off the main thread, one at a time, as FCM does. */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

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

    /**
     * A started service gets a new token (ACTION_NEW_TOKEN) or a data message in the intent's
     * extras, as the platform hands them over; each is handled on the service's worker thread, which
     * then stops the service for that start.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(() -> {
            try {
                if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
                    onNewToken(intent.getStringExtra("token"));
                } else if (intent != null && intent.getExtras() != null) {
                    onMessageReceived(new wb.u_2(intent.getExtras()));
                }
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
