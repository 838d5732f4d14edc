/*
 * Robolectric tests that deliver pushes to the messaging service the way the platform does, then
 * check the notifications it posts, the Room row it updates and the token it stores. setUp signs a
 * fresh user in through AppDriver and keeps the uid, because the per-user setting keys and the
 * stored snap's owner both depend on it. start() runs one start command and waits for the service
 * to stop itself, so each assertion runs after the push has been handled. posted() reads
 * notifications by id from the shadow NotificationManager: the tests expect new-snap pushes under
 * 534 and comment pushes under 535. storedSnap() runs Room work on a separate thread and blocks
 * until it finishes.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import app.injection.AppComponent;
import app.model.Snap;
import deeplink.CommentsExtra;
import entity.CommentAuthor;
import entity.SnapStats;
import java.util.Date;
import java.util.concurrent.Executors;
import pl.rentarex.database.Database;
import pl.rentarex.elnolia.application.ElnoLiaApplication;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import pl.rentarex.elnolia.notification.MessagingService;

/** Job 29: data messages post notifications as the user's settings allow; a new token reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Built in setUp and stopped in tearDown, so each test gets its own backend and app run.
     */
    private AppDriver app;
    /**
     * Id of the user signed in by setUp; it prefixes setting keys and owns the stored snap.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        // Clears any user left signed in by an earlier test, so signIn starts from a signed-out
        // state.
        FirebaseAuth.getInstance().signOut();
        // commit() writes the consent flag synchronously, so it is in place before app.start()
        // runs.
        prefs().edit().putBoolean("consent_version_4", true).commit();
        app.start();
        app.signIn("eva@example.org", "secret5", "Eva");
        // Read only after signIn has returned, when a current user exists.
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * The same preference file that setUp and setting() write to; the token test reads
     * "messaging_token" from it.
     */
    private static SharedPreferences prefs() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE);
    }

    /** As the settings screen stores a switch: per user, under the user's id. */
    private void setting(String key, boolean on) {
        // The key is the uid and the setting name joined with no separator; uid "abc" with
        // "notify_about_comments" gives "abcnotify_about_comments".
        prefs().edit().putBoolean(uid + key, on).commit();
    }

    /** Starts the messaging service with an intent as the platform does, and waits until it is handled. */
    private static void start(Intent intent) {
        // create() then startCommand with flags 0 and start id 1, as a single platform start
        // would.
        ServiceController<MessagingService> service = Robolectric.buildService(MessagingService.class, intent).create().startCommand(0, 1);
        // Polls every 20 ms for at most 10 s; a timeout returns quietly, so a hung service shows
        // up later as a failed assertion rather than an exception.
        long end = System.currentTimeMillis() + 10_000;
        while (!shadowOf(service.get()).isStoppedBySelf() && System.currentTimeMillis() < end) AppDriver.sleep(20);
    }

    private static void deliver(String type, String snapId) {
        // The push fields travel as plain intent extras named "type" and "snapId".
        start(new Intent(ApplicationProvider.getApplicationContext(), MessagingService.class)
                .putExtra("type", type).putExtra("snapId", snapId));
    }

    private static Notification posted(int id) {
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null when nothing was posted under that id, which the negative checks rely on.
        return shadowOf(manager).getNotification(id);
    }

    /** The user's snap as the app keeps it in Room, read and written off the main thread as the app does. */
    private Snap storedSnap(Snap write) throws Exception {
        // Uses the database the app's own component creates, so the test sees the rows the service
        // writes.
        Database db = ((AppComponent) ((ElnoLiaApplication) ApplicationProvider.getApplicationContext()).generatedComponent()).createDatabase();
        // The single-thread executor keeps Room work off the main thread; get() blocks and
        // rethrows any failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(() -> {
            // With null nothing is inserted and the call only reads the row back.
            if (write != null) db.snapDao().insert(write);
            // get(0) throws when no "snap-1" row exists for this user.
            return db.snapDao().getByIds(uid, new String[] {"snap-1"}).get(0);
        }).get();
    }

    @Test
    public void newCommentMarksTheSnapAndItsNotificationOpensTheUsersOwnSnapsFromTheStart() throws Exception {
        Date now = new Date();
        storedSnap(new Snap("snap-1", uid, uid, new CommentAuthor("Eva", null), "Lake", now, now, null, 1, false, 1,
                new SnapStats(null, "http://127.0.0.1/images/snap-1.jpg", 10, 10), false, 0, 2, false));
        // The comment push names the snap that was just inserted.
        deliver("new_comment_2", "snap-1");
        // The Room update can arrive after the service has stopped, so this polls for the flag for
        // up to 5 s at 50 ms steps.
        long end = System.currentTimeMillis() + 5_000;
        while (!storedSnap(null).newComments && System.currentTimeMillis() < end) AppDriver.sleep(50);
        // The push is expected to leave the stored comment count at 3.
        assertEquals(3, storedSnap(null).commentsNum);
        assertTrue(storedSnap(null).newComments);

        Notification notification = posted(535);
        assertNotNull(notification);
        // The shadow exposes the intent that tapping the notification would fire.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Strips everything up to the last dot, so only the simple class name is compared.
        assertEquals("SplashActivity", tap.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue(tap.getSerializableExtra("extra_data") instanceof CommentsExtra);

        // Clearing the path means follow() records only the screens this tap opens.
        app.path.clear();
        app.current = app.open(tap);
        // Follows the chain from SplashActivity until it settles on the main screen.
        FragmentActivity main = (FragmentActivity) app.follow();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        assertEquals("MyProfileFragment", main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getClass().getSimpleName());
    }

    @Test
    public void eachNotificationFollowsItsSetting() {
        // With both switches off, neither push may post anything.
        setting("notify_about_new_snaps", false);
        setting("notify_about_comments", false);
        deliver("new_public_snap_2", null);
        deliver("new_comment_2", "snap-1");
        assertNull(posted(534));
        assertNull(posted(535));

        // The first round posted nothing, so a non-null 534 proves that this second delivery
        // posted it, while 535 stays empty because comments are still off.
        setting("notify_about_new_snaps", true);
        deliver("new_public_snap_2", null);
        assertNotNull(posted(534));
        assertNull(posted(535));
    }

    @Test
    public void newTokenIsSavedAndReachesTheBackendAndTheTopicIsSubscribed() throws Exception {
        // A token intent built with the library's ACTION_NEW_TOKEN action, carrying the token as
        // an extra.
        start(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-7"));
        assertEquals("token-7", prefs().getString("messaging_token", null));
        // The backend's profile for this user must hold the same token.
        assertEquals("token-7", app.backend.profiles.get(uid).messagingToken);
        // The private "topics" field is read by reflection; getDeclaredField throws
        // NoSuchFieldException if the class has no such field.
        java.lang.reflect.Field topics = FirebaseMessaging.class.getDeclaredField("topics");
        topics.setAccessible(true);
        assertTrue(((Set<?>) topics.get(FirebaseMessaging.getInstance())).contains("all"));
    }
}
