/*
 * UI tests for the actions on a snap row in the home feed, run against a backend seeded with one
 * owner and two snaps. signInVerified() starts the app, signs in and confirms the e-mail through
 * the feed's banner, since some actions need a verified address. tap() climbs to the nearest
 * clickable ancestor, clicks it, follows any new screen and drains the main looper. row() finds a
 * drawn RecyclerView row by its caption, and sheet() opens that row's "more" dialog and taps an
 * item in it. account() creates an account and signs out again before the app starts, so the tests
 * can make that user an owner or a moderator in advance.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.google.firebase.auth.FirebaseAuth;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the actions of a snap row in the home feed. */
@RunWith(RobolectricTestRunner.class)
public class SnapRowTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        FirebaseAuth.getInstance().signOut();
        ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
        BackendServer.Profile owner = new BackendServer.Profile();
        owner.userId = "owner-1";
        owner.nickname = "Olek";
        app.backend.profiles.put(owner.userId, owner);
        long now = System.currentTimeMillis();
        // snap-1 is dated 60 s ago and snap-2 120 s ago, with captions "Sunset 1" and "Sunset 2"
        // and the same position.
        for (int i = 1; i <= 2; i++) {
            BackendServer.Snap snap = new BackendServer.Snap();
            snap.id = "snap-" + i;
            snap.ownerId = owner.userId;
            snap.description = "Sunset " + i;
            snap.createDate = new Date(now - i * 60_000L);
            snap.updateDate = snap.createDate;
            snap.lat = 52.2;
            snap.lng = 21.0;
            snap.width = 100;
            snap.height = 100;
            app.backend.snaps.put(snap.id, snap);
        }
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Signs in with a new e-mail account and confirms the address from the feed's banner. */
    private void signInVerified(String email) {
        app.start();
        app.signIn(email, "secret9", "Vic");
        // a cold start may take longer than one quiet spell
        for (int i = 0; i < 5 && !app.current.getClass().getSimpleName().equals("MainActivity"); i++) app.follow();
        // The confirm button is tapped only after the resend button has been pressed.
        tap(withText(app.current.getWindow().getDecorView(), "Resend the email"));
        tap(withText(app.current.getWindow().getDecorView(), "I have confirmed my email"));
        // The current user must now be verified, or the like and sheet actions that follow would
        // be refused.
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isEmailVerified());
    }

    private void tap(View view) {
        assertNotNull(view);
        // a word inside a button: the button takes the tap
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        app.follow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawn row of the snap with this caption. */
    private View row(String caption) {
        AppDriver.texts(app.current);
        // Only rows the RecyclerView has drawn are searched, so a row scrolled out of view gives
        // an AssertionError.
        RecyclerView list = AppDriver.find(app.current.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView description = child.findViewById(R.id.description);
            if (description != null && caption.contentEquals(description.getText())) return child;
        }
        throw new AssertionError("no row " + caption);
    }

    private static View withText(View view, String text) {
        // Invisible or gone views and their whole subtrees are skipped.
        if (view.getVisibility() != View.VISIBLE) return null;
        // A view matches on its content description or on its TextView text; a missing description
        // becomes "null" through String.valueOf.
        if (text.contentEquals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** An existing e-mail account of the sign-in service; returns the name the backend knows it by. */
    private static String account(String email) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The newly created account is left signed in, so its uid is read and then signed out
        // before the app starts.
        auth.createUserWithEmailAndPassword(email, "secret9");
        String id = auth.getCurrentUser().getUid();
        auth.signOut();
        // Returns the account's uid, which the tests use as an owner id or a moderator id.
        return id;
    }

    /** Taps "more" on the row and then the sheet's item with this label. */
    private void sheet(String caption, String item) {
        // Opens the row's "more" dialog, which must be showing before its item is tapped.
        tap(row(caption).findViewById(R.id.more_options));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        tap(withText(sheet.getWindow().getDecorView(), item));
    }

    private String screen() {
        return ((FragmentActivity) app.current).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getClass().getSimpleName();
    }

    private String likesShown(String caption) {
        return ((TextView) row(caption).findViewById(R.id.likes_count)).getText().toString();
    }

    @Test
    public void theHeartLikesAndUnlikesAndTheBackendCountsIt() {
        signInVerified("lia@example.org");
        AppDriver.sleep(1100); // likes are throttled to one a second
        tap(row("Sunset 1").findViewById(R.id.like_it));
        // One like is stored on the backend and the row shows "1".
        assertEquals(1, app.backend.snaps.get("snap-1").likes.size());
        assertEquals("1", likesShown("Sunset 1"));
        AppDriver.sleep(1100);
        // A second tap more than a second later takes the like back.
        tap(row("Sunset 1").findViewById(R.id.like_it));
        assertEquals(0, app.backend.snaps.get("snap-1").likes.size());
        assertEquals("0", likesShown("Sunset 1"));
        // a double tap on the photo likes it too
        AppDriver.sleep(1100);
        View photo = row("Sunset 2").findViewById(R.id.image_view);
        // A plain click followed by a tapped click on the photo counts as a double tap and stores
        // one like on snap-2.
        photo.performClick();
        tap(photo);
        assertEquals(1, app.backend.snaps.get("snap-2").likes.size());
        // a like the backend never gets is taken back
        app.backend.stop();
        AppDriver.sleep(1100);
        tap(row("Sunset 1").findViewById(R.id.like_it));
        assertEquals("0", likesShown("Sunset 1"));
    }

    @Test
    public void theMoreSheetEditsAndDeletesAnOwnSnapAndOpensReports() {
        // Makes the account the owner of snap-2, so its sheet offers Edit and Delete.
        app.backend.snaps.get("snap-2").ownerId = account("own@example.org");
        signInVerified("own@example.org");
        sheet("Sunset 2", "Edit");
        // Edit replaces the feed with the snap editor fragment.
        assertEquals("LanreNoFragment", screen());
        app.current.onBackPressed();
        app.follow();
        sheet("Sunset 2", "Delete");
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Until Delete is confirmed the snap stays at visibility 0; confirming sets it to -1.
        assertEquals("snap-2 kept until confirmed", 0, app.backend.snaps.get("snap-2").visibility);
        tap(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals(-1, app.backend.snaps.get("snap-2").visibility);
        // its row goes at once, with no pull; the other rows stay
        List<String> texts = AppDriver.texts(app.current);
        assertTrue(texts.toString(), !texts.contains("Sunset 2") && texts.contains("Sunset 1"));

        sheet("Sunset 1", "Report or block snap");
        assertEquals("ReportSnapActivity", app.current.getClass().getSimpleName());
        // Returns from the report screen to the feed so the next sheet can be opened.
        app.returnResult();
        sheet("Sunset 1", "Report or block user");
        assertEquals("ReportUserActivity", app.current.getClass().getSimpleName());
    }

    @Test
    public void aModeratorAcceptsAWaitingSnapAndRejectsAnother() {
        // The account is a moderator on the backend before it signs in, and snap-1 is marked as
        // waiting.
        app.backend.setModerator(account("mod@example.org"), true);
        app.backend.snaps.get("snap-1").toAccept = true;
        signInVerified("mod@example.org");
        sheet("Sunset 1", "Accept");
        // Accept clears the waiting flag, while Reject sets snap-2's visibility to -1.
        assertEquals(false, app.backend.snaps.get("snap-1").toAccept);
        sheet("Sunset 2", "Reject");
        assertEquals(-1, app.backend.snaps.get("snap-2").visibility);
    }

    @Test
    public void theRowOpensCommentsTheOwnersProfileAndTheMap() {
        signInVerified("row@example.org");
        // The owner's name opens ProfileFragment, the place opens MapFragment, and the comments
        // button opens CommentsActivity.
        tap(row("Sunset 1").findViewById(R.id.profile_name));
        assertEquals("ProfileFragment", screen());
        app.current.onBackPressed();
        app.follow();
        tap(row("Sunset 1").findViewById(R.id.location));
        assertEquals("MapFragment", screen());
        app.current.onBackPressed();
        app.follow();
        tap(row("Sunset 1").findViewById(R.id.comments));
        assertEquals("CommentsActivity", app.current.getClass().getSimpleName());
        // The comments screen receives the whole Snap as a parcelable extra.
        assertEquals("snap-1", ((app.model.Snap) app.current.getIntent().getParcelableExtra("extra_data")).id);
    }

    @Test
    public void theBannersAskForARatingThenThankTheUser() {
        String id = account("rate@example.org");
        android.content.SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE);
        // A day is 86,400,000 ms; the install time is set four days back and the first login three
        // days back, both under keys prefixed by the uid.
        long day = 24 * 3600_000L;
        prefs.edit().putLong(id + "install time", System.currentTimeMillis() - 4 * day)
                .putLong(id + "first_login_time", System.currentTimeMillis() - 3 * day).commit();
        signInVerified("rate@example.org");
        // the feed is opened again by a verified user
        tap(app.current.findViewById(R.id.main_menu_map));
        tap(app.current.findViewById(R.id.main_menu_home));
        // After reloading, the feed shows the rating request.
        assertTrue(AppDriver.texts(app.current).contains("Do you enjoy the app? Please leave a rating."));
        tap(withText(app.current.getWindow().getDecorView(), "Rate the app"));
        // Rating stores "already_rated" for this uid, and the next feed load thanks the user
        // instead.
        assertTrue(prefs.getBoolean(id + "already_rated", false));

        tap(app.current.findViewById(R.id.main_menu_map));
        tap(app.current.findViewById(R.id.main_menu_home));
        assertTrue(AppDriver.texts(app.current).contains("Thank you, Vic!"));
        tap(withText(app.current.getWindow().getDecorView(), "Close"));
        // Closing the thank-you banner stores its flag and removes the banner.
        assertTrue(prefs.getBoolean(id + "thank_you_closed", false));
        assertTrue(!AppDriver.texts(app.current).contains("Thank you, Vic!"));
    }

    @Test
    public void likesWaitForAVerifiedAddressAndTapsWithinASecondAreDropped() {
        app.start();
        app.signIn("una@example.org", "secret9", "Una");
        // The app is followed up to five times until MainActivity is reached, without verifying
        // the address.
        for (int i = 0; i < 5 && !app.current.getClass().getSimpleName().equals("MainActivity"); i++) app.follow();
        AppDriver.sleep(1100);
        tap(row("Sunset 1").findViewById(R.id.like_it));
        // An unverified like only raises this toast, and nothing reaches the backend.
        assertEquals("Verify your email address to use this feature.", AppDriver.toastText());
        assertEquals(0, app.backend.snaps.get("snap-1").likes.size());

        tap(withText(app.current.getWindow().getDecorView(), "Resend the email"));
        tap(withText(app.current.getWindow().getDecorView(), "I have confirmed my email"));
        AppDriver.sleep(1100);
        // Two taps in a row, with no pause between them, on a verified account; only the first is
        // stored.
        row("Sunset 1").findViewById(R.id.like_it).performClick();
        tap(row("Sunset 1").findViewById(R.id.like_it));
        assertEquals("the second tap came too soon", 1, app.backend.snaps.get("snap-1").likes.size());
    }
}
