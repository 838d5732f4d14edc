/*
 * The user reports content through the app's own screens, then the blocked-content screen lists it
 * and unblocks it. setUp stores two profiles, a snap by Olek with a stored photo, and a comment on
 * it by Zed. reportSnapCommentAndWriter then signs in as a third user and files two reports: one
 * from the report screen for the snap, and one from the comment's options sheet for the comment
 * and its writer. The test reads the three blacklist tables through ReportTest.roomIds, opens the
 * blocked-content screen, and removes its rows one at a time, checking after each removal that the
 * matching table is empty.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.model.Snap;
import app.report.BlockedContentLauncher;
import backend.BackendServer;
import com.google.firebase.auth.FirebaseAuth;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pl.rentarex.elnolia.report.blocked.BlockedContentActivity;
import report.ReportSnapRoute;
import ui.beltario.BeltaRioAdapter;
import ui.beltario.BeltaRioItem;

/** Job 21: what the user reported is listed under Blocked content, and removing a row unblocks it. */
@RunWith(RobolectricTestRunner.class)
public class BlockedContentTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        FirebaseAuth.getInstance().signOut();
        // Consent is stored up front so the launcher skips the consent screen and goes to sign-in.
        ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
        // Olek (owner-1) owns the snap and Zed (writer-1) writes the comment; the signed-in user
        // is neither of them.
        for (String[] p : new String[][] {{"owner-1", "Olek"}, {"writer-1", "Zed"}}) {
            BackendServer.Profile profile = new BackendServer.Profile();
            profile.userId = p[0];
            profile.nickname = p[1];
            app.backend.profiles.put(profile.userId, profile);
        }
        BackendServer.Snap snap = new BackendServer.Snap();
        snap.id = "snap-1";
        snap.ownerId = "owner-1";
        snap.description = "Sunset";
        snap.createDate = new Date(System.currentTimeMillis() - 60_000L);
        snap.updateDate = snap.createDate;
        snap.width = 100;
        snap.height = 100;
        snap.photoName = "sunset.jpg";
        // The 100x100 JPEG matches the snap's stored width and height and is served under
        // photoName, so the blocked snap's row can load a real photo.
        app.backend.snapPhotos.put(snap.photoName, AppDriver.jpeg(100, 100));
        app.backend.snaps.put(snap.id, snap);
        BackendServer.Comment comment = new BackendServer.Comment();
        comment.id = "comment-1";
        comment.snapId = snap.id;
        comment.userId = "writer-1";
        comment.message = "Buy cheap watches";
        comment.date = new Date(System.currentTimeMillis() - 30_000L);
        app.backend.comments.put(comment.id, comment);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void tickAll(Activity activity) {
        // The predicate always returns false, so find visits every view in the tree and returns
        // null; clicking each CheckBox is its side effect, which ticks every option on the screen.
        CommentsTest.find(activity.getWindow().getDecorView(), v -> {
            if (v instanceof CheckBox) v.performClick();
            return false;
        });
    }

    /** The user reports the snap, then the comment and its writer: three blacklist entries. */
    private void reportSnapCommentAndWriter() {
        app.start();
        app.signIn("cyd@example.org", "secret3", "Cyd");
        CommentsTest.verifyEmail();
        // The feed is kept so the comments button can be tapped on it after the report screen
        // hands back its result.
        Activity feed = app.current;
        // The feed row's options sheet belongs to the feed's own job; its report entry opens this intent.
        AppDriver.texts(feed);
        // The first RecyclerView backed by a BeltaRioAdapter is the feed list; texts() has already
        // laid it out, so its rows are bound.
        RecyclerView list = (RecyclerView) CommentsTest.find(feed.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BeltaRioAdapter);
        Snap snap = null;
        // The loop keeps the last QuariRia item. Only snap-1 is stored, so that is the snap
        // reported.
        for (BeltaRioItem item : ((BeltaRioAdapter) list.getAdapter()).items) {
            if (item instanceof BeltaRioItem.QuariRia) snap = ((BeltaRioItem.QuariRia) item).snap;
        }
        feed.startActivity(new ReportSnapRoute(snap).createIntent(feed));
        Activity report = app.follow();
        CommentsTest.find(report.getWindow().getDecorView(),
                v -> v instanceof CheckBox && report.getString(R.string.report_spam).contentEquals(((CheckBox) v).getText())).performClick();
        // Menu item 0 submits the report; follow() lets its request finish, and returnResult()
        // brings the feed back as the current screen.
        shadowOf(report).clickMenuItem(0);
        app.follow();
        app.returnResult();

        CommentsTest.find(feed.getWindow().getDecorView(), v -> v.getId() == R.id.comments && v.isShown()).performClick();
        Activity comments = app.follow();
        CommentsTest.tapRowOptions(comments, "Buy cheap watches");
        CommentsTest.tapSheetItem(comments.getString(R.string.report_block_comment));
        // follow() opens the block screen started from the sheet. Every box on it is ticked, so
        // both the comment and its writer are blacklisted.
        tickAll(app.follow());
        shadowOf(app.current).clickMenuItem(0);
        app.follow();
        // opener is now the comments screen, so after this call app.current is the comments
        // screen, not the feed.
        app.returnResult();
    }

    /** Taps the remove icon of the blocked row showing the given text. */
    private void remove(Activity blocked, String text) {
        // The layout pass binds the list rows, so the row's text can be found.
        AppDriver.texts(blocked);
        View row = CommentsTest.find(blocked.getWindow().getDecorView(),
                v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Climbing parents until the parent is the RecyclerView gives the whole row, which holds
        // its remove icon. follow() then lets the removal run before the caller checks the tables.
        row.findViewById(R.id.remove_blocked_item).performClick();
        app.follow();
    }

    @Test
    public void blockedItemsAreListedAndRemovingUnblocksThem() {
        reportSnapCommentAndWriter();
        // Each blacklist table holds exactly the one id reported: one entry each for the comment,
        // the writer and the snap.
        assertEquals(List.of("comment-1"), ReportTest.roomIds("blacklist_comments"));
        assertEquals(List.of("writer-1"), ReportTest.roomIds("blacklist_users"));
        assertEquals(List.of("snap-1"), ReportTest.roomIds("blacklist_snaps"));

        // Blocked content is opened from the settings screen (its own job) with this launcher's intent.
        Activity comments = app.current;
        comments.startActivity(new BlockedContentLauncher().createIntent(comments));
        Activity blocked = app.follow();
        // The launcher's intent can start the blocked-content screen from any activity; here it is
        // started from the comments screen that is current.
        assertTrue(blocked instanceof BlockedContentActivity);
        List<String> texts = AppDriver.texts(blocked);
        assertTrue(texts.toString(), texts.containsAll(List.of("Olek", "Zed", "Buy cheap watches")));
        // the blocked snap's row shows its photo, loaded from the backend
        View olek = CommentsTest.find(blocked.getWindow().getDecorView(),
                v -> v instanceof TextView && "Olek".contentEquals(((TextView) v).getText()));
        while (!(olek.getParent() instanceof RecyclerView)) olek = (View) olek.getParent();
        // showsPhoto is false both on timeout and when the broken-image icon appears, so this
        // passes only when the snap's photo really loads.
        assertTrue(app.showsPhoto(olek.findViewById(R.id.profile_picture)));

        remove(blocked, "Buy cheap watches");
        assertTrue(ReportTest.roomIds("blacklist_comments").isEmpty());
        assertFalse(AppDriver.texts(blocked).contains("Buy cheap watches"));
        remove(blocked, "Zed");
        assertTrue(ReportTest.roomIds("blacklist_users").isEmpty());
        remove(blocked, "Olek");
        assertTrue(ReportTest.roomIds("blacklist_snaps").isEmpty());
        texts = AppDriver.texts(blocked);
        assertFalse(texts.toString(), texts.contains("Olek") || texts.contains("Zed"));
    }
}
