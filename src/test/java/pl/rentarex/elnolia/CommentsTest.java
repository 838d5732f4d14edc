/*
 * Covers a snap's comments screen, opened from the feed. setUp stores one profile, Olek, who owns
 * snap-1 and wrote its only comment, "Lovely light". Each test signs in as a different e-mail user
 * and opens the screen through openComments, then reads, sends, deletes, or opens the options
 * sheet while the backend's stored comments are checked. The static helpers verifyEmail, find,
 * tapRowOptions, tapSheetItem and sheetTexts are shared with BlockedContentTest. They rely on the
 * main looper being idled, through idle() or the driver's follow(), so that posted clicks and
 * dialogs have taken effect.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import pl.rentarex.elnolia.comment.CommentsActivity;

/** Job 17: a snap's comments from the feed: read, add (validated), delete own, back refreshes. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        FirebaseAuth.getInstance().signOut();
        // Stored consent makes app.start() go straight to sign-in.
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
        snap.createDate = new Date(System.currentTimeMillis() - 60_000L);
        snap.updateDate = snap.createDate;
        snap.width = 100;
        snap.height = 100;
        app.backend.snaps.put(snap.id, snap);
        BackendServer.Comment comment = new BackendServer.Comment();
        comment.id = "comment-1";
        comment.snapId = snap.id;
        comment.userId = owner.userId;
        comment.message = "Lovely light";
        comment.date = new Date(System.currentTimeMillis() - 30_000L);
        app.backend.comments.put(comment.id, comment);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Signs in and taps the comments button of the feed's first snap. */
    static Activity openComments(AppDriver app) {
        app.start();
        app.signIn("cyd@example.org", "secret3", "Cyd");
        // verifyEmail runs after signIn because it changes the user signed in at that moment; the
        // feed is then searched for the first comments button that is actually shown.
        verifyEmail();
        View comments = find(app.current.getWindow().getDecorView(), v -> v.getId() == R.id.comments && v.isShown());
        comments.performClick();
        return app.follow();
    }

    /** The user opens the verification link of the e-mail (outside the app): the account is verified. */
    static void verifyEmail() {
        try {
            // Reflection sets the user's private emailVerified field to true. NoSuchFieldException
            // or IllegalAccessException becomes an AssertionError, and with no signed-in user
            // setBoolean throws NullPointerException.
            java.lang.reflect.Field verified = com.google.firebase.auth.FirebaseUser.class.getDeclaredField("emailVerified");
            verified.setAccessible(true);
            verified.setBoolean(FirebaseAuth.getInstance().getCurrentUser(), true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A depth-first, pre-order walk that returns the first view passing the test, or null. A
     * predicate that always returns false makes it visit every view.
     */
    static View find(View view, java.util.function.Predicate<View> test) {
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The labels on the sheet that is showing. */
    static List<String> sheetTexts() {
        List<String> out = new ArrayList<>();
        // Collects the non-empty TextView texts of the most recently shown dialog, in tree order.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
            return false;
        });
        return out;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the "more" icon of the comment row showing the given text. */
    static void tapRowOptions(Activity activity, String message) {
        AppDriver.texts(activity);
        View text = find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && message.contentEquals(((TextView) v).getText()));
        View row = text;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.more_options).performClick();
        // Idling runs the click's posted work, so the options sheet is showing when the caller
        // reads it.
        idle();
    }

    /** Taps the entry with the given label on the sheet that is showing. */
    static void tapSheetItem(String label) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        View item = find(sheet.getWindow().getDecorView(), v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()));
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        idle();
    }

    private void send(Activity activity, String message) {
        // The first EditText on the screen is the comment input; idling lets the text change take
        // effect before sending.
        EditText input = (EditText) find(activity.getWindow().getDecorView(), v -> v instanceof EditText);
        input.setText(message);
        idle();
        // The send button is found by content description; String.valueOf turns a missing
        // description into "null", which never matches.
        find(activity.getWindow().getDecorView(),
                v -> activity.getString(R.string.comments_send).contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        // follow() lets the request and the list refresh finish before the caller asserts.
        app.follow();
    }

    @Test
    public void readAddAndDeleteOwnComment() {
        Activity comments = openComments(app);
        // The failure message carries the screens visited and the last toast, to show where the
        // app went instead.
        assertTrue(app.path + " " + (ShadowToast.getLatestToast() == null ? "" : AppDriver.lastToast()), comments instanceof CommentsActivity);
        assertTrue(AppDriver.texts(comments).contains("Lovely light"));

        send(comments, "Great shot");
        // One comment was seeded and one sent, so the backend holds two; mine takes the id of the
        // one whose message is "Great shot".
        assertEquals(2, app.backend.comments.size());
        String mine = null;
        for (BackendServer.Comment c : app.backend.comments.values()) if ("Great shot".equals(c.message)) mine = c.id;
        assertTrue(AppDriver.texts(comments).contains("Great shot"));

        tapRowOptions(comments, "Great shot");
        tapSheetItem(comments.getString(R.string.comments_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Deleting asks for confirmation first; the positive button confirms, and follow() lets
        // the delete request finish.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.follow();
        assertFalse(app.backend.comments.containsKey(mine));
        assertFalse(AppDriver.texts(comments).contains("Great shot"));

        comments.onBackPressed();
        // Leaving after a change sets refresh_list_extra to true in the result, so the feed can
        // reload.
        Intent result = shadowOf(comments).getResultIntent();
        assertTrue(result.getBooleanExtra("refresh_list_extra", false));
    }

    @Test
    public void anEmptyCommentIsRefused() {
        Activity comments = openComments(app);
        // Whitespace-only text counts as blank, so the toast is the blank-text message and the
        // backend still holds only the seeded comment.
        send(comments, "   ");
        assertEquals(comments.getString(R.string.comments_text_blank), AppDriver.lastToast());
        assertEquals(1, app.backend.comments.size());
    }

    @Test
    public void withTheBackendDownTheStoredCommentsAreShown() {
        Activity comments = openComments(app);
        // The first visit loads the comments while the server is running; returnResult() then
        // brings the feed back before the server stops.
        comments.onBackPressed();
        Activity feed = app.returnResult();
        app.backend.stop();
        find(feed.getWindow().getDecorView(), v -> v.getId() == R.id.comments && v.isShown()).performClick();
        comments = app.follow();
        assertTrue(comments instanceof CommentsActivity);
        // The second load fails, which shows the download-error toast, yet the comment kept from
        // the first visit is still listed.
        assertEquals(comments.getString(R.string.comments_download_error), AppDriver.lastToast());
        assertTrue(AppDriver.texts(comments).contains("Lovely light"));
    }

    @Test
    public void onlyTheAuthorMayDeleteAndOnlyOthersCommentsAreReported() {
        Activity comments = openComments(app);
        send(comments, "Great shot");
        tapRowOptions(comments, "Lovely light");
        List<String> others = sheetTexts();
        // The first sheet is dismissed before the second is opened, so getLatestDialog reads only
        // the sheet for "Great shot".
        ShadowDialog.getLatestDialog().dismiss();
        tapRowOptions(comments, "Great shot");
        List<String> mine = sheetTexts();
        assertFalse(others.contains(comments.getString(R.string.comments_delete)));
        assertTrue(others.contains(comments.getString(R.string.report_block_comment)));
        // The sheet for another user's comment offers reporting and no delete; the sheet for the
        // user's own comment offers delete as its only entry.
        assertEquals(List.of(comments.getString(R.string.comments_delete)), mine);
    }
}
