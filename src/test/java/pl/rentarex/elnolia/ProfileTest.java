/*
 * Tests the profile screens: the user's own profile, the profile editor with its save, rejection,
 * leave-confirmation and account-button paths, changing the profile photo through the system
 * picker, and opening another user's profile from the feed. setUp starts the app without signing
 * in, so each test signs in with its own email and walks to the editor through the profile menu
 * and the edit button. Results are checked in the backend's profile map, in toasts, in the shown
 * fragment and, for the nickname, in the app's SQLite file read directly. Views inside a screen
 * are reached through its data binding object, taken from the root view's tag.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import backend.BackendServer;
import java.io.File;
import java.util.Date;
import java.io.FileOutputStream;
import org.robolectric.shadows.ShadowActivity;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.auth.FirebaseAuth;
import androidx.databinding.ViewDataBinding;
import app.binding.MyProfileBinding;
import app.binding.ProfileEditBindingBase;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 22-25: my profile, edit profile / delete account, profile photo, someone's profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Rebuilt in setUp for each test.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        // Clears any signed-in user so each test's own signIn starts from the sign-in screen.
        FirebaseAuth.getInstance().signOut();
        // commit stores the consent flag synchronously before app.start().
        ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private Fragment screen() {
        return ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private String tap(int id) {
        // Fails with the path of activities and the visible texts, which tells where the flow
        // stopped when the view is missing.
        if (app.current.findViewById(id) == null) throw new AssertionError(app.path + " " + AppDriver.texts(app.current));
        app.current.findViewById(id).performClick();
        app.follow();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the simple class name of the fragment now in fragment_container.
        return screen().getClass().getSimpleName();
    }

    @Test
    public void myProfileShowsMyNameAndItsEditButtonOpensTheEditor() {
        app.signIn("dan1@example.org", "secret4", "Dan");
        assertEquals("MyProfileFragment", tap(R.id.main_menu_profile));
        List<String> texts = AppDriver.texts(app.current);
        assertTrue(texts.toString(), texts.contains("Dan"));
        myProfile().editButton.performClick();
        app.follow();
        assertEquals("ProfileEditFragment", screen().getClass().getSimpleName());
        // the editor loads my profile by my uid
        assertEquals("Dan", ((ProfileEditBindingBase) binding()).secondEdit.getText().toString());
    }

    @Test
    public void anEditedNicknameIsSavedToTheBackendAndBackGoesToMyProfile() {
        app.signIn("dan2@example.org", "secret4", "Dan");
        tap(R.id.main_menu_profile);
        myProfile().editButton.performClick();
        app.follow();
        ProfileEditBindingBase edit = (ProfileEditBindingBase) binding();
        edit.secondEdit.setText("Danny");
        // The first options menu item saves the edit, as the backend check below shows.
        shadowOf(app.current).clickMenuItem(0);
        app.follow();
        // The Firebase uid is the key of this user's profile in the backend map.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals("Danny", app.backend.profiles.get(uid).nickname);
        assertEquals("MyProfileFragment", screen().getClass().getSimpleName());
        assertEquals(app.current.getString(R.string.profile_edit_success), AppDriver.lastToast());
        // The saved nickname also reaches the phone's copy of the profile.
        assertEquals("Danny", roomNickname(uid));
        assertTrue(AppDriver.texts(app.current).contains("Danny"));
    }

    @Test
    public void anEmptyNicknameRefusedByTheBackendShowsAnErrorAndStaysOnTheEditor() {
        app.signIn("dan7@example.org", "secret4", "Dan");
        tap(R.id.main_menu_profile);
        myProfile().editButton.performClick();
        app.follow();
        ((ProfileEditBindingBase) binding()).secondEdit.setText(" ");
        shadowOf(app.current).clickMenuItem(0);
        app.follow();
        assertEquals("ProfileEditFragment", screen().getClass().getSimpleName());
        // Any non-empty toast other than the success text counts as the error.
        assertTrue(AppDriver.lastToast(), !AppDriver.lastToast().isEmpty() && !AppDriver.lastToast().equals(app.current.getString(R.string.profile_edit_success)));
        // The backend still holds the nickname from sign-in.
        assertEquals("Dan", app.backend.profiles.get(FirebaseAuth.getInstance().getCurrentUser().getUid()).nickname);
    }

    @Test
    public void aCancelledPickerGoesBackToTheEditor() {
        app.signIn("dan8@example.org", "secret4", "Dan");
        tap(R.id.main_menu_profile);
        myProfile().editButton.performClick();
        app.follow();
        ((ProfileEditBindingBase) binding()).actionButton.performClick();
        app.follow();
        ShadowActivity.IntentForResult picker = shadowOf(app.current).getNextStartedActivityForResult();
        // The picker returns RESULT_CANCELED with no data.
        shadowOf(app.current).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        app.follow();
        assertEquals("ProfileEditFragment", screen().getClass().getSimpleName());
    }

    @Test
    public void backWithAnUnsavedNicknameAsksFirstAndExitDropsIt() {
        app.signIn("dan3@example.org", "secret4", "Dan");
        tap(R.id.main_menu_profile);
        myProfile().editButton.performClick();
        app.follow();
        ((ProfileEditBindingBase) binding()).secondEdit.setText("Dandy");
        // Back with text not saved brings up the leave question checked below.
        app.current.onBackPressed();
        app.follow();
        AlertDialog question = ((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(app.current.getString(R.string.profile_edit_leave_question), ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        // The positive answer leaves the editor and drops the change, so the backend keeps the old
        // nickname.
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.follow();
        assertEquals("MyProfileFragment", screen().getClass().getSimpleName());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals("Dan", app.backend.profiles.get(uid).nickname);
    }

    @Test
    public void theAccountButtonAfterConfirmingSignsOutToTheSignInScreen() {
        app.signIn("dan4@example.org", "secret4", "Dan");
        tap(R.id.main_menu_profile);
        myProfile().editButton.performClick();
        app.follow();
        ((ProfileEditBindingBase) binding()).passwordButton.performClick();
        app.follow();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.follow();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The sign-in activity must come after the last MainActivity in the path.
        assertTrue(app.path.toString(), app.path.lastIndexOf("LoginActivity") > app.path.lastIndexOf("MainActivity"));
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsCroppedAndUploaded() throws Exception {
        app.signIn("dan5@example.org", "secret4", "Dan");
        tap(R.id.main_menu_profile);
        myProfile().editButton.performClick();
        app.follow();
        ((ProfileEditBindingBase) binding()).actionButton.performClick();
        app.follow();
        assertEquals("ProfilePhotoPickFragment", screen().getClass().getSimpleName());
        // the system's picker answers with an image
        ShadowActivity.IntentForResult picker = shadowOf(app.current).getNextStartedActivityForResult();
        // A 400 by 300 JPEG written to the cache directory is the image the picker returns.
        File picked = new File(app.current.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(app.current).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        app.follow();
        // The first menu item on the photo screen saves the picked photo.
        shadowOf(app.current).clickMenuItem(0);
        app.follow();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        String picture = app.backend.profiles.get(uid).pictureName;
        // The profile's picture name must key a photo the backend stored; the message shows the
        // name on failure.
        assertTrue(String.valueOf(picture), picture != null && app.backend.profilePhotos.containsKey(picture));
        assertEquals(app.current.getString(R.string.profile_photo_change_success), AppDriver.lastToast());
    }

    @Test
    public void anOwnersNameInTheFeedOpensTheirProfileWithTheirSnaps() {
        // An owner with two snaps for the feed to show.
        BackendServer.Profile owner = new BackendServer.Profile();
        owner.userId = "owner-1";
        owner.nickname = "Olek";
        app.backend.profiles.put(owner.userId, owner);
        for (int i = 1; i <= 2; i++) {
            BackendServer.Snap snap = new BackendServer.Snap();
            snap.id = "snap-" + i;
            snap.ownerId = owner.userId;
            snap.description = "Harbour " + i;
            // Snap i is i minutes old, so snap-1 is the newer of the two.
            snap.createDate = new Date(System.currentTimeMillis() - i * 60_000L);
            snap.updateDate = snap.createDate;
            snap.width = 100;
            snap.height = 100;
            app.backend.snaps.put(snap.id, snap);
        }
        app.signIn("dan6@example.org", "secret4", "Dan");
        AppDriver.texts(app.current);
        // findViewById returns the first profile_name in the tree, here an owner's name in the
        // feed.
        app.current.findViewById(R.id.profile_name).performClick();
        app.follow();
        assertEquals("ProfileFragment", screen().getClass().getSimpleName());
        List<String> texts = AppDriver.texts(app.current);
        // The action bar title carries the owner's nickname.
        assertEquals("Olek", ((AppCompatActivity) app.current).getSupportActionBar().getTitle());
        assertTrue(texts.toString(), texts.contains("Harbour 1") && texts.contains("Harbour 2"));
    }

    private static String roomNickname(String uid) {
        Context context = ApplicationProvider.getApplicationContext();
        // Opens the app's database file named "database" read-only with plain SQLite, outside
        // Room; try-with-resources closes the cursor and the database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT nickname FROM profiles WHERE userId = ?", new String[] {uid})) {
            // The first matching row's nickname, or null when the profile is not stored.
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    private ViewDataBinding binding() {
        // Data binding keeps each binding as a tag on its root view under R.id.dataBinding, read
        // back here for the shown fragment.
        return (ViewDataBinding) screen().getView().getTag(R.id.dataBinding);
    }

    private MyProfileBinding myProfile() {
        // Valid only while MyProfileFragment is shown; on other screens the cast fails.
        return (MyProfileBinding) binding();
    }
}
