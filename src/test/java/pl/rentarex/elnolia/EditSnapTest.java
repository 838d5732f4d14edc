/*
 * Signs a user in, seeds the fake backend with one snap owned by that user, and opens that snap's
 * edit screen from my profile through a long press and the bottom sheet's edit entry. The three
 * tests change the caption and visibility, untick the location, or send a caption the backend
 * refuses. Each then presses the toolbar's accept action and checks the backend's copy of the
 * snap, the Room row where relevant, the toast and the screen left in front.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.model.Snap;
import app.solbetec.SolbeTecAdapter;
import backend.BackendServer;
import com.google.android.material.textfield.TextInputEditText;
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

/** Job 16: the owner edits a snap's caption and visibility from my snaps. */
@RunWith(RobolectricTestRunner.class)
public class EditSnapTest {
    private AppDriver app;
    /**
     * Backend id of the signed-in user, found by e-mail after sign-in; the seeded snap is owned by
     * it so that it shows under my snaps.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        FirebaseAuth.getInstance().signOut();
        // Stores the flag that accepting the consent screen stores, so the start does not stop at
        // that screen.
        ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
        app.start();
        app.signIn("eve@example.org", "secret5", "Eve");
        // Follows at most five more times, stopping as soon as MainActivity is in front.
        for (int i = 0; i < 5 && !"MainActivity".equals(app.current.getClass().getSimpleName()); i++) app.follow();
        for (BackendServer.Profile profile : app.backend.profiles.values()) {
            if ("eve@example.org".equals(profile.email)) uid = profile.userId;
        }
        BackendServer.Snap snap = new BackendServer.Snap();
        snap.id = "own-1";
        snap.ownerId = uid;
        snap.description = "Old caption";
        snap.lat = 52.2;
        snap.lng = 21.0;
        // Created a minute before now, with a location that the location test later drops.
        snap.createDate = new Date(System.currentTimeMillis() - 60_000L);
        snap.updateDate = snap.createDate;
        app.backend.snaps.put(snap.id, snap);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private Fragment screen() {
        return ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** My profile, long press on the snap, "Edit" in the sheet: the edit screen of the snap. */
    private View openEdit() {
        app.current.findViewById(R.id.main_menu_profile).performClick();
        app.follow();
        RecyclerView list = MySnapsTest.list(app.current.getWindow().getDecorView());
        SolbeTecAdapter adapter = (SolbeTecAdapter) list.getAdapter();
        int position = -1;
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 seconds; position stays -1 until own-1 appears in the adapter's
        // items.
        while (position < 0 && System.currentTimeMillis() < end) {
            // the list fills once the download and the local load are done
            for (Snap snap : adapter.items) if (snap.id.equals("own-1")) position = adapter.items.indexOf(snap);
            if (position < 0) app.follow();
        }
        AppDriver.texts(app.current);
        // The long press needs the row's view holder; if the snap never showed up, position is
        // still -1 and this line fails.
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        app.follow();
        assertTrue(MySnapsTest.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                ApplicationProvider.getApplicationContext().getString(R.string.snap_bottom_sheet_edit)));
        app.follow();
        assertEquals("LanreNoFragment", screen().getClass().getSimpleName());
        return screen().getView();
    }

    /** Taps the toolbar's accept action and waits until the backend answered and the app settled. */
    private void accept() {
        // Clicks the activity's first options item, which is the accept action on the edit screen.
        shadowOf(app.current).clickMenuItem(0);
        long end = System.currentTimeMillis() + 15_000;
        while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end) app.follow();
        app.follow();
    }

    private static String toastText() {
        // Joins every text in the latest toast's view, so the assertions match the message even
        // inside a custom layout.
        List<String> texts = new ArrayList<>();
        collect(ShadowToast.getLatestToast().getView(), texts);
        return texts.toString();
    }

    /**
     * Works depth first: it takes the view itself if it is a TextView, then visits each child in
     * order.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void captionAndVisibilityChangeOnTheBackend() {
        View form = openEdit();
        TextInputEditText caption = AppDriver.find(form, TextInputEditText.class);
        assertEquals("Old caption", caption.getText().toString());
        caption.setText("New caption");
        // Index 1 of the visibility spinner is expected to reach the backend as visibility 1.
        AppDriver.find(form, Spinner.class).setSelection(1);
        app.follow();
        accept();
        assertEquals("New caption", app.backend.snaps.get("own-1").description);
        assertEquals(1, app.backend.snaps.get("own-1").visibility);
        // the location check box stayed ticked: the location is kept
        assertEquals(Double.valueOf(52.2), app.backend.snaps.get("own-1").lat);
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(toastText(), toastText().contains(context.getString(R.string.edit_snap_success)));
        // Success closes the edit screen and shows my profile again in the container.
        assertEquals("MyProfileFragment", screen().getClass().getSimpleName());
    }

    @Test
    public void anUntickedLocationIsDroppedOnTheBackendAndInRoom() throws Exception {
        View form = openEdit();
        CheckBox showLocation = AppDriver.find(form, CheckBox.class);
        assertTrue(showLocation.isChecked());
        showLocation.performClick();
        app.follow();
        accept();
        assertEquals(null, app.backend.snaps.get("own-1").lat);
        // The first Room row for the user, read through MySnapsTest.rows, must also have lost its
        // location.
        assertEquals(null, MySnapsTest.rows(uid).get(0).location);
    }

    @Test
    public void aCaptionTheBackendRefusesShowsAnErrorAndStays() {
        View form = openEdit();
        // A new char array is filled with '\0', so replacing that character gives a caption of 600
        // x characters.
        AppDriver.find(form, TextInputEditText.class).setText(new String(new char[600]).replace('\0', 'x'));
        app.follow();
        accept();
        assertEquals("Old caption", app.backend.snaps.get("own-1").description);
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(toastText(), !toastText().contains(context.getString(R.string.edit_snap_success)));
        // After the refusal, the edit screen stays in front.
        assertEquals("LanreNoFragment", screen().getClass().getSimpleName());
    }
}
