/*
 * Tests the list of the signed-in user's own snaps on the profile screen, which merges snaps
 * downloaded from the backend with snaps queued in the app's Room database for upload. setUp signs
 * in and finds the user's backend id, which backendSnap and pendingSnap stamp on seeded snaps;
 * pendingSnap, list, tapText and rows are static so other tests can share them. rowView and
 * waitForStatus poll the running app against wall-clock deadlines until the adapter shows what a
 * test expects. Tests cut the backend off to force a failed upload, restart it on the same port to
 * retry, and confirm deletes through the bottom sheet and a dialog.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.injection.AppComponent;
import app.model.Snap;
import app.solbetec.SolbeTecAdapter;
import backend.BackendServer;
import com.google.firebase.auth.FirebaseAuth;
import entity.CommentAuthor;
import entity.SnapStats;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pl.rentarex.elnolia.application.ElnoLiaApplication;

/** Job 15: my snaps, downloaded from the backend and uploaded from the local queue. */
@RunWith(RobolectricTestRunner.class)
public class MySnapsTest {
    /**
     * Rebuilt in setUp for each test.
     */
    private AppDriver app;
    /**
     * The backend's user id for the signed-in account, found in setUp by email; stays null if no
     * profile carries that email.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        // Clears any signed-in user so signIn starts from the sign-in screen.
        FirebaseAuth.getInstance().signOut();
        ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
        app.start();
        app.signIn("dan@example.org", "secret4", "Dan");
        // On a busy machine the profile round trip may outlast one quiet spell.
        for (int i = 0; i < 5 && !"MainActivity".equals(app.current.getClass().getSimpleName()); i++) app.follow();
        assertEquals(app.path.toString(), "MainActivity", app.current.getClass().getSimpleName());
        // The app knows the user by the id the backend gave the signed-in account.
        for (BackendServer.Profile profile : app.backend.profiles.values()) {
            if ("dan@example.org".equals(profile.email)) uid = profile.userId;
        }
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** A snap the backend already holds for this user. */
    private void backendSnap(String id, String description) {
        BackendServer.Snap snap = new BackendServer.Snap();
        snap.id = id;
        snap.ownerId = uid;
        snap.description = description;
        // An hour old, so it is older than any snap queued during the test.
        snap.createDate = new Date(System.currentTimeMillis() - 3_600_000L);
        snap.updateDate = snap.createDate;
        snap.width = 10;
        snap.height = 10;
        app.backend.snaps.put(id, snap);
    }

    /** A snap saved on the phone and waiting for upload, as the add-snap screen leaves it. */
    static Snap pendingSnap(String uid, String id, String description, boolean withPhoto) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File photo = new File(context.getFilesDir(), id + ".jpg");
        if (withPhoto) {
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        }
        Snap snap = new Snap(id, uid, uid, new CommentAuthor("Dan", null), description, new Date(), new Date(), null,
                2, false, 1, new SnapStats(photo, null, 40, 30), false, 0, 0, false);
        // The application's generated AppComponent reaches the same database the app uses.
        AppComponent component = (AppComponent) ((ElnoLiaApplication) context).generatedComponent();
        // Room refuses the main thread, as the app's own save does its work off it.
        Thread writer = new Thread(() -> component.createDatabase().snapDao().insert(snap));
        // join makes the insert finish before the snap is returned, so the app sees the row on its
        // next load.
        writer.start();
        writer.join();
        return snap;
    }

    private void openMyProfile() {
        app.current.findViewById(R.id.main_menu_profile).performClick();
        app.follow();
    }

    private SolbeTecAdapter adapter() {
        // Searches from the window's root, so the list is found whichever fragment holds it.
        return (SolbeTecAdapter) list(app.current.getWindow().getDecorView()).getAdapter();
    }

    /**
     * Depth-first; returns the first RecyclerView whose adapter is a SolbeTecAdapter, or null if
     * the tree has none.
     */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof SolbeTecAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private Snap row(String id) {
        // Looks in the adapter's items, not the drawn rows; null when the id is not listed yet.
        for (Snap snap : adapter().items) if (snap.id.equals(id)) return snap;
        return null;
    }

    /** The row a user sees for the snap, after a layout pass. */
    private View rowView(String id) {
        // the list fills once the download and the local load are done
        long end = System.currentTimeMillis() + 10_000;
        while (row(id) == null && System.currentTimeMillis() < end) app.follow();
        // The result is discarded; per the comment above the method, this call gives the list the
        // layout pass that creates the row's view holder.
        AppDriver.texts(app.current);
        // The row's adapter position picks its view holder, which exists only for rows that were
        // laid out.
        return list(app.current.getWindow().getDecorView()).findViewHolderForAdapterPosition(adapter().items.indexOf(row(id))).itemView;
    }

    /** Pulls the list down to refresh it: the refresh listener the screen gave its layout runs. */
    private void pull() throws Exception {
        // The list's grandparent is taken to be the SwipeRefreshLayout.
        View layout = (View) list(app.current.getWindow().getDecorView()).getParent().getParent();
        // (the pull gesture's spinner animation only ends while frames are drawn, which needs a screen)
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        app.follow();
    }

    /** Taps the view showing the text (or the nearest of its parents that takes taps). */
    static boolean tapText(View view, String text) {
        // contentEquals compares the shown CharSequence to the text without turning it into a
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
            target.performClick();
            return true;
        }
        // Children are searched in order and the first match is tapped, so only one view is
        // clicked per call.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The snaps Room holds for this owner's profile. */
    static List<Snap> rows(String uidOfOwner) throws Exception {
        AppComponent component = (AppComponent) ((ElnoLiaApplication) ApplicationProvider.getApplicationContext()).generatedComponent();
        List<Snap> rows = new ArrayList<>();
        // The DAO query runs on its own thread; the list is read only after join, so every row
        // that thread added is in it.
        Thread reader = new Thread(() -> rows.addAll(component.createDatabase().snapDao().getAllBySnap(uidOfOwner)));
        reader.start();
        reader.join();
        return rows;
    }

    /** Waits (running the app) until the snap's row has the given upload status. */
    private Snap waitForStatus(String id, int status) {
        // Fifteen seconds, checking every 50 ms after draining the main looper.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Snap row = row(id);
            if (row != null && row.uploadStatus == status) return row;
            AppDriver.sleep(50);
        }
        // Returns the row as it stands at the deadline, which may have another status or be null,
        // so the caller's assertion shows what happened.
        return row(id);
    }

    @Test
    public void downloadedSnapsAreListedAndAPendingSnapUploads() throws Exception {
        backendSnap("old-1", "From before");
        // One snap on the backend and one queued on the phone, so the list must merge both
        // sources.
        pendingSnap(uid, "new-1", "Fresh one", true);
        openMyProfile();
        List<String> ids = new ArrayList<>();
        // Waits for the downloaded row, so the list has loaded before the ids are read.
        rowView("old-1");
        for (Snap snap : adapter().items) ids.add(snap.id);
        assertTrue(ids.toString(), ids.contains("old-1") && ids.contains("new-1"));
        // Checks the string form of all preferences, so a key stored with any prefix around this
        // name passes.
        assertTrue(ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .getAll().toString().contains("my_snaps_first_download_pref"));
        // Status 3 is what the test waits for once the queued snap has gone up; the backend copy
        // and its photo are checked next.
        Snap uploaded = waitForStatus("new-1", 3);
        assertEquals(3, uploaded.uploadStatus);
        BackendServer.Snap onBackend = app.backend.snaps.get("new-1");
        assertNotNull(onBackend);
        assertEquals("Fresh one", onBackend.description);
        // The snap's photoName keys the photo bytes the backend received.
        assertTrue(app.backend.snapPhotos.containsKey(onBackend.photoName));
        // the uploaded snap's row now shows the photo the backend serves
        assertTrue(app.showsPhoto(rowView("new-1").findViewById(R.id.image_view)));
    }

    @Test
    public void theEmptyStateMakesWayForTheFirstSnap() throws Exception {
        openMyProfile();
        RecyclerView list = list(app.current.getWindow().getDecorView());
        // With no snaps the list is hidden with GONE.
        assertEquals(View.GONE, list.getVisibility());
        pendingSnap(uid, "first-1", "My first", true);
        // A pull reloads the list, which picks up the queued snap and is shown again.
        pull();
        rowView("first-1");
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void aFailedUploadShowsRetryAndRetryUploads() throws Exception {
        backendSnap("old-3", "Already there");
        openMyProfile();
        // the phone goes offline, and two snaps wait for upload; one has lost its photo file
        int port = app.backend.port();
        app.backend.stop();
        pendingSnap(uid, "new-2", "Second try", true);
        pendingSnap(uid, "gone-1", "Lost photo", false);
        // The refresh tries to send both queued snaps while the backend is down.
        pull();
        // Status 4 is where the failed upload of new-2 settles, with its retry button shown.
        assertEquals(4, waitForStatus("new-2", 4).uploadStatus);
        assertEquals(View.VISIBLE, rowView("new-2").findViewById(R.id.upload_try_again_button).getVisibility());
        // a snap whose photo file is gone can never upload: it is dropped
        long end = System.currentTimeMillis() + 10_000;
        while (row("gone-1") != null && System.currentTimeMillis() < end) app.follow();
        assertEquals(null, row("gone-1"));
        // It is gone from Room too, not only from the adapter.
        for (Snap snap : rows(uid)) assertFalse(snap.id.equals("gone-1"));

        app.backend.start(port);
        // Retry on the same row, now with the backend back up.
        rowView("new-2").findViewById(R.id.upload_try_again_button).performClick();
        assertEquals(3, waitForStatus("new-2", 3).uploadStatus);
        assertEquals("Second try", app.backend.snaps.get("new-2").description);
        // After a successful upload the retry button is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, rowView("new-2").findViewById(R.id.upload_try_again_button).getVisibility());
    }

    @Test
    public void deleteAfterConfirmRemovesTheSnapFromBackendAndPhone() throws Exception {
        backendSnap("old-2", "To go");
        openMyProfile();
        // A long press opens the bottom sheet; performLongClick returns true when a listener
        // handled it.
        assertTrue(rowView("old-2").performLongClick());
        app.follow();
        Context context = ApplicationProvider.getApplicationContext();
        // The sheet's delete entry is found by its label string and tapped.
        assertTrue(tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                context.getString(R.string.snap_bottom_sheet_delete)));
        app.follow();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (app.backend.snaps.get("old-2").visibility != -1 && System.currentTimeMillis() < end) app.follow();
        // One more round so the list and Room catch up with the delete.
        app.follow();
        assertEquals(-1, app.backend.snaps.get("old-2").visibility);
        assertEquals(null, row("old-2"));
        // No snap of this user is left in Room.
        assertTrue(rows(uid).isEmpty());
    }

    @Test
    public void theSheetShowsALocatedSnapOnTheMap() {
        backendSnap("here-1", "Somewhere");
        // Coordinates give the snap a place for the sheet's map entry to show.
        app.backend.snaps.get("here-1").lat = 52.2;
        app.backend.snaps.get("here-1").lng = 21.0;
        openMyProfile();
        rowView("here-1").performLongClick();
        app.follow();
        assertTrue(tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                ApplicationProvider.getApplicationContext().getString(R.string.snap_bottom_sheet_map)));
        app.follow();
        // The map entry switches the container to the map.
        assertEquals("MapFragment", screen().getClass().getSimpleName());
    }

    @Test
    public void aTapOpensTheSnap() {
        backendSnap("here-1", "Somewhere");
        openMyProfile();
        rowView("here-1").performClick();
        app.follow();
        assertEquals("BeltaRioFragment", screen().getClass().getSimpleName());
        // The opened snap's description appears on screen.
        assertTrue(AppDriver.texts(app.current).contains("Somewhere"));
    }

    private androidx.fragment.app.Fragment screen() {
        return ((androidx.fragment.app.FragmentActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
