/*
 * Reacts to incoming push messages and to new push tokens for the app. Method d reads the
 * message's "type" entry: "new_public_snap_2" and "new_comment_2" each post their own
 * notification, but only while the matching preference allows it. Both notifications open
 * SplashActivity. Method e stores a refreshed token, asks for it to be synced, and then always
 * issues the final FirebaseMessaging call with "all". All four public fields must be set before
 * either method runs, because reading a missing one ends in a throw.
 */
package pl.rentarex.elnolia.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;

import comments.CommentMessageHandler;

import deeplink.CommentsExtra;
import deeplink.CommentsNotification;

import java.io.Serializable;

import messaging.BaseMessagingService;
import messaging.ProcessMessageCoroutine;

import app.messaging.sync.ProfileTokenSyncWorker;
import app.messaging.sync.TokenUpdateHandler;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.splash.SplashActivity;

import preferences.PreferencesRepository;

import kotlinx.coroutines.Dispatchers;

import wb.u_2;

import y0.m_2;

import app.camera.e_2;

public final class MessagingService extends BaseMessagingService {
    /**
     * Used by e: its messagingTokenRepository stores the new token and the uploaded flag.
     */
    public TokenUpdateHandler saveNewMessagingTokenUseCase;
    /**
     * Used by e after the token is saved, to sync it through syncProfile.
     */
    public ProfileTokenSyncWorker sendNotUploadedMessagingTokenUseCase;
    /**
     * Read by d to check the per-type opt-out flags; if it is null when d runs, d throws.
     */
    public PreferencesRepository preferencesRepository;
    public CommentMessageHandler commentMessageHandler;

    /**
     * Handles the two message types in turn; any other "type" value, or a missing one, posts
     * nothing and starts no processing.
     */
    @Override
    public void d(u_2 remoteMessage) {
        PendingIntent activity;
        // When the snap preference is off, control falls past this block to the comment check,
        // which cannot match the same type, so the method ends without doing anything.
        if (e_2.a(remoteMessage.K0().get("type"), "new_public_snap_2")) {
            PreferencesRepository preferences = this.preferencesRepository;
            if (preferences == null) {
                e_2.v("preferencesRepository");
                throw null;
            } else if (preferences.getBoolean("notify_about_new_snaps", true)) {
                Context context = this;
                Object systemService = context.getSystemService("notification");
                if (systemService != null) {
                    // A service object of an unexpected type is treated like a missing one, and
                    // the method returns without posting.
                    if (!(systemService instanceof NotificationManager)) {
                        systemService = null;
                    }
                    NotificationManager notificationManager = (NotificationManager) systemService;
                    if (notificationManager != null) {
                        String channelName = context.getString(R.string.notification_new_public_snaps_channel);
                        e_2.k(channelName, "context.getString(R.stri…new_public_snaps_channel)");
                        String channelDescription = context.getString(R.string.notification_new_public_snaps_channel_desc);
                        e_2.k(channelDescription, "context.getString(R.stri…ublic_snaps_channel_desc)");
                        // Channels exist only from API 26 onward; on older devices the
                        // notification is built against the channel id without creating it.
                        // Recreating the channel on every message makes sure it exists before
                        // notify is called.
                        if (Build.VERSION.SDK_INT >= 26) {
                            NotificationChannel notificationChannel = new NotificationChannel("new_public_snaps_channel", channelName, 3);
                            notificationChannel.setDescription(channelDescription);
                            notificationChannel.enableLights(true);
                            notificationChannel.setLightColor(-16776961);
                            notificationChannel.setShowBadge(true);
                            notificationManager.createNotificationChannel(notificationChannel);
                        }
                        Intent intent = new Intent(context, SplashActivity.class);
                        // The key is set explicitly with no payload, so SplashActivity sees
                        // "extra_data" present but empty, unlike the comment path below, which
                        // carries a CommentsExtra.
                        intent.putExtra("extra_data", (Serializable) null);
                        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                        PendingIntent snapsActivity = PendingIntent.getActivity(context, 544, intent, 201326592);
                        m_2 notificationBuilder = new m_2(context, "new_public_snaps_channel");
                        notificationBuilder.d(context.getString(R.string.notification_new_public_snaps_title));
                        notificationBuilder.c(context.getString(R.string.notification_new_public_snaps_message));
                        notificationBuilder.s.icon = R.drawable.ic_snap_silhouette;
                        notificationBuilder.f(16, true);
                        notificationBuilder.f(8, true);
                        notificationBuilder.g = snapsActivity;
                        notificationBuilder.e(-1);
                        Notification notification = notificationBuilder.a();
                        e_2.k(notification, "Builder(context, NEW_SNA…                 .build()");
                        // Id 534 is fixed, so a newer snap message replaces the snap notification
                        // still on screen instead of stacking a second one; comments use 535.
                        notificationManager.notify(534, notification);
                        // Returning here keeps a snap message from reaching the comment branch and
                        // its processing call.
                        return;
                    }
                    return;
                }
                return;
            }
        }
        if (e_2.a(remoteMessage.K0().get("type"), "new_comment_2")) {
            // Same preference guard as the snap branch, but with the "notify_about_comments" key.
            PreferencesRepository commentPreferences = this.preferencesRepository;
            if (commentPreferences == null) {
                e_2.v("preferencesRepository");
                throw null;
            } else if (commentPreferences.getBoolean("notify_about_comments", true)) {
                Context commentContext = this;
                Object commentSystemService = commentContext.getSystemService("notification");
                if (commentSystemService != null) {
                    if (!(commentSystemService instanceof NotificationManager)) {
                        commentSystemService = null;
                    }
                    NotificationManager commentNotificationManager = (NotificationManager) commentSystemService;
                    if (commentNotificationManager != null) {
                        String commentChannelName = commentContext.getString(R.string.notification_new_comments_channel);
                        e_2.k(commentChannelName, "context.getString(R.stri…ion_new_comments_channel)");
                        String commentChannelDescription = commentContext.getString(R.string.notification_new_comments_channel_desc);
                        e_2.k(commentChannelDescription, "context.getString(R.stri…ew_comments_channel_desc)");
                        if (Build.VERSION.SDK_INT >= 26) {
                            NotificationChannel commentChannel = new NotificationChannel("new_comments_channel", commentChannelName, 3);
                            commentChannel.setDescription(commentChannelDescription);
                            commentChannel.enableLights(true);
                            commentChannel.setLightColor(-16776961);
                            commentChannel.setShowBadge(true);
                            commentNotificationManager.createNotificationChannel(commentChannel);
                        }
                        // The comments deep-link extra is passed through SplashActivity's
                        // "extra_data" so the splash screen can route on to comments.
                        CommentsExtra extra = new CommentsExtra(new CommentsNotification.Builder());
                        Intent commentIntent = new Intent(commentContext, SplashActivity.class);
                        commentIntent.putExtra("extra_data", extra);
                        activity = PendingIntent.getActivity(commentContext, 545, commentIntent, 201326592);
                        m_2 commentNotificationBuilder = new m_2(commentContext, "new_comments_channel");
                        commentNotificationBuilder.d(commentContext.getString(R.string.notification_new_comments_title));
                        commentNotificationBuilder.c(commentContext.getString(R.string.notification_new_comments_message));
                        commentNotificationBuilder.s.icon = R.drawable.ic_snap_silhouette;
                        commentNotificationBuilder.f(16, true);
                        commentNotificationBuilder.f(8, true);
                        commentNotificationBuilder.g = activity;
                        commentNotificationBuilder.e(-1);
                        Notification commentNotification = commentNotificationBuilder.a();
                        e_2.k(commentNotification, "Builder(context, NEW_COM…                 .build()");
                        commentNotificationManager.notify(535, commentNotification);
                    }
                }
                // This runs whenever the comment preference is on, even if no NotificationManager
                // was available and nothing was posted. It passes a ProcessMessageCoroutine built
                // from the message and this service, together with the IO dispatcher. When the
                // preference is off, the message is neither shown nor handed on here.
                e.b_2.d(bf.a_2.a(Dispatchers.getIO()), null, 0, new ProcessMessageCoroutine(remoteMessage, this, null), 3, null);
            }
        }
    }

    @Override
    public void e(String token) {
        e_2.l(token, "token");
        try {
            TokenUpdateHandler saveNewMessagingTokenUseCase = this.saveNewMessagingTokenUseCase;
            if (saveNewMessagingTokenUseCase == null) {
                e_2.v("saveNewMessagingTokenUseCase");
                throw null;
            }
            saveNewMessagingTokenUseCase.messagingTokenRepository.setTokenUploaded(false);
            saveNewMessagingTokenUseCase.messagingTokenRepository.saveToken(token);
            ProfileTokenSyncWorker profileTokenSyncWorker = this.sendNotUploadedMessagingTokenUseCase;
            if (profileTokenSyncWorker != null) {
                profileTokenSyncWorker.syncProfile();
            } else {
                e_2.v("sendNotUploadedMessagingTokenUseCase");
                throw null;
            }
        } catch (Exception ignored) {
            // Token sync failures are ignored; the topic subscription below still runs.
        }
        FirebaseMessaging.c().i.s(new n7.b_2("all"));
    }
}
