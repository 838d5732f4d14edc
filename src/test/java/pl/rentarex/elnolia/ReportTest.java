/*
 * Tests for reporting a comment, a user and a snap, checking the backend's report list, the report
 * screen's result intent and the Room blacklist tables. setUp seeds the backend with one owner
 * profile, one snap and one comment by that owner, dated a minute and half a minute in the past.
 * reportFromComments uses CommentsTest helpers to open the comment's options sheet and follow into
 * a report screen; tick() and type() fill in the form, and accept() taps the toolbar item and
 * follows. roomIds() opens the app's SQLite file directly, so the blacklist is checked as stored
 * rather than through app code.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import pl.rentarex.elnolia.report.comment.ReportCommentActivity;
import pl.rentarex.elnolia.report.snap.ReportSnapActivity;
import pl.rentarex.elnolia.report.user.ReportUserActivity;

/** Jobs 18-20: reporting a comment, a snap and a user; the backend records it, Room blacklists it. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    /**
     * A new driver and backend for each test, stopped in tearDown.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        // Clears any user left signed in by an earlier test.
        FirebaseAuth.getInstance().signOut();
        ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
        BackendServer.Profile owner = new BackendServer.Profile();
        owner.userId = "owner-1";
        owner.nickname = "Olek";
        app.backend.profiles.put(owner.userId, owner);
        BackendServer.Snap snap = new BackendServer.Snap();
        snap.id = "snap-1";
        snap.ownerId = owner.userId;
        snap.description = "Sunset";
        // Timestamps lie in the past, so the snap and comment are already older than the moment
        // the test runs.
        snap.createDate = new Date(System.currentTimeMillis() - 60_000L);
        snap.updateDate = snap.createDate;
        snap.width = 100;
        snap.height = 100;
        app.backend.snaps.put(snap.id, snap);
        BackendServer.Comment comment = new BackendServer.Comment();
        comment.id = "comment-1";
        comment.snapId = snap.id;
        comment.userId = owner.userId;
        // This message text is how the tests find the comment's row and later check that it is
        // gone.
        comment.message = "Buy cheap watches";
        comment.date = new Date(System.currentTimeMillis() - 30_000L);
        app.backend.comments.put(comment.id, comment);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The ids in one of the app's Room tables. */
    static List<String> roomIds(String table) {
        // Opens the file named "database" read-only on every call and closes it in finally, so
        // Room's own connection is left untouched.
        Context context = ApplicationProvider.getApplicationContext();
        List<String> ids = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The table name is joined into the SQL text, so only fixed table names may be passed;
        // rows come back in query order, and an empty table gives an empty list.
        try (Cursor cursor = db.rawQuery("SELECT id FROM " + table, null)) {
            while (cursor.moveToNext()) ids.add(cursor.getString(0));
        } finally {
            db.close();
        }
        return ids;
    }

    /**
     * label is a string resource id; the CheckBox whose text equals that string is clicked, which
     * flips its state.
     */
    private static void tick(Activity activity, int label) {
        CommentsTest.find(activity.getWindow().getDecorView(),
                v -> v instanceof CheckBox && activity.getString(label).contentEquals(((CheckBox) v).getText())).performClick();
    }

    /**
     * setText on the first EditText the search finds; an empty string clears it.
     */
    private static void type(Activity activity, String text) {
        ((EditText) CommentsTest.find(activity.getWindow().getDecorView(), v -> v instanceof EditText)).setText(text);
    }

    /** Taps the accept icon of the report screen's toolbar. */
    private Activity accept() {
        shadowOf(app.current).clickMenuItem(0);
        // Returns whatever activity comes up after the tap, or the same screen if the report was
        // refused.
        return app.follow();
    }

    private Activity reportFromComments(int label) {
        // Opens the comments of the seeded snap.
        Activity comments = CommentsTest.openComments(app);
        CommentsTest.tapRowOptions(comments, "Buy cheap watches");
        CommentsTest.tapSheetItem(comments.getString(label));
        // The activity the sheet item opened, which the tests expect to be a report screen.
        return app.follow();
    }

    private List<String> reports(String kind) {
        List<String> ids = new ArrayList<>();
        // Collects the target ids of reports of one kind, in the order the backend received them.
        for (BackendServer.Report r : app.backend.reports) if (r.kind.equals(kind)) ids.add(r.targetId);
        return ids;
    }

    @Test
    public void aReportedCommentIsSentBlacklistedAndHidden() {
        // The sheet's block-comment entry leads to the comment report screen.
        Activity report = reportFromComments(R.string.report_block_comment);
        assertTrue(report instanceof ReportCommentActivity);
        tick(report, R.string.report_spam);
        accept();
        // Exactly one comment report was sent, and it targets the seeded comment.
        assertEquals(List.of("comment-1"), reports("comment"));
        Intent result = shadowOf(report).getResultIntent();
        // The defaults are the opposite of the expected values, so a missing extra fails:
        // hide_comment defaults to false and hide_user to true.
        assertTrue(result.getBooleanExtra("hide_comment_extra", false));
        assertFalse(result.getBooleanExtra("hide_user_extra", true));
        assertEquals(List.of("comment-1"), roomIds("blacklist_comments"));

        // Hands the report's result back to the comments screen, which must drop the reported row.
        Activity comments = app.returnResult();
        assertFalse(AppDriver.texts(comments).contains("Buy cheap watches"));
    }

    @Test
    public void aReportedUserIsSentBlacklistedAndHidden() {
        // The block-user entry leads to the user report screen, where typed text serves as the
        // reason.
        Activity report = reportFromComments(R.string.report_block_user);
        assertTrue(report instanceof ReportUserActivity);
        type(report, "Spams every snap");
        accept();
        // One report only, targeting the comment's author and carrying the typed reason.
        assertEquals(1, app.backend.reports.size());
        assertEquals("owner-1", app.backend.reports.get(0).targetId);
        assertEquals("Spams every snap", app.backend.reports.get(0).reason);
        assertTrue(shadowOf(report).getResultIntent().getBooleanExtra("hide_user_extra", false));
        // The author's id is now blacklisted, so every comment by that author is hidden.
        assertEquals(List.of("owner-1"), roomIds("blacklist_users"));

        Activity comments = app.returnResult();
        assertFalse(AppDriver.texts(comments).contains("Buy cheap watches"));
    }

    @Test
    public void aReportedSnapIsSentAndBlacklisted() {
        // This test starts the app itself and signs in as a user other than the owner.
        app.start();
        app.signIn("cyd@example.org", "secret3", "Cyd");
        CommentsTest.verifyEmail();
        Activity feed = app.current;
        assertTrue(AppDriver.texts(feed).contains("Sunset"));
        // "more" on the snap's row, then the sheet's report entry
        CommentsTest.find(feed.getWindow().getDecorView(), v -> v.getId() == R.id.more_options).performClick();
        app.follow();
        // Searches the latest dialog for the sheet entry's text.
        View item = CommentsTest.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && "Report or block snap".contentEquals(((TextView) v).getText()));
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        Activity report = app.follow();
        assertTrue(report instanceof ReportSnapActivity);
        tick(report, R.string.report_spam);
        accept();
        assertEquals(List.of("snap-1"), reports("snap"));
        assertTrue(shadowOf(report).getResultIntent().getBooleanExtra("hide_snap_extra", false));
        assertEquals(List.of("snap-1"), roomIds("blacklist_snaps"));
        // its row goes at once, and the feed, loaded again, leaves the blacklisted snap out
        assertFalse(AppDriver.texts(app.returnResult()).contains("Sunset"));
        // Switching to the map and back to home loads the feed again, which must still leave out
        // the blacklisted snap.
        app.current.findViewById(R.id.main_menu_map).performClick();
        app.follow();
        app.current.findViewById(R.id.main_menu_home).performClick();
        assertFalse(AppDriver.texts(app.follow()).contains("Sunset"));
    }

    @Test
    public void anEmptyReportIsRefusedUnlessTickedOrAnonymous() {
        // The user report screen, with nothing typed and nothing ticked.
        Activity report = reportFromComments(R.string.report_block_user);
        accept();
        // An empty report is refused with the empty-report toast, and nothing reaches the backend.
        assertEquals(report.getString(R.string.report_empty), AppDriver.lastToast());
        assertTrue(app.backend.reports.isEmpty());
        // One character is not empty but is too short.
        type(report, "x");
        accept();
        assertEquals(report.getString(R.string.report_text_too_short), AppDriver.lastToast());
        // Clearing the text and ticking the anonymous box is enough for the report to be sent.
        type(report, "");
        tick(report, R.string.report_anonymous);
        accept();
        assertEquals(1, app.backend.reports.size());
    }

    @Test
    public void aFailedReportShowsAnErrorAndBlacklistsNothing() {
        Activity report = reportFromComments(R.string.report_block_comment);
        // The backend no longer holds the comment once the report screen is open.
        app.backend.comments.clear(); // deleted meanwhile: the backend refuses the report
        tick(report, R.string.report_spam);
        accept();
        assertTrue(app.backend.reports.isEmpty());
        assertEquals(report.getString(R.string.report_error), AppDriver.lastToast());
        // A refused report must leave the Room blacklist empty.
        assertTrue(roomIds("blacklist_comments").isEmpty());
        // The report screen stays current and is not finishing after the error.
        assertTrue(app.current == report && !report.isFinishing());
    }
}
