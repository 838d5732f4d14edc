/*
 * Robolectric end-to-end tests of adding a snap: each test signs a fresh account in and verifies
 * it, picks a photo source, fills in the details screen and saves. The AppDriver runs the app
 * against a local BackendServer, follows navigation with follow and exposes the current activity;
 * the helpers find views by text, content description or type, click them and let the main looper
 * run. Saved snaps are checked in the app's SQLite database and on the backend once the upload
 * queue has sent them.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.google.firebase.auth.FirebaseAuth;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.lang.reflect.Field;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import addphoto.AddPhotoDetailsFragment;
import pl.rentarex.elnolia.add.camera.CameraActivity;
import org.robolectric.shadows.ShadowDialog;
import androidx.appcompat.app.AlertDialog;

/** Jobs 12-14: a verified user adds a snap from the in-app camera, the system camera or the gallery. */
@RunWith(RobolectricTestRunner.class)
public class AddSnapTest {
    /**
     * Built with a backend in setUp and stopped after each test.
     */
    private AppDriver app;
    private Application context;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        context = ApplicationProvider.getApplicationContext();
        // Signing out first keeps a user left over from an earlier test from skipping the sign-in
        // path.
        FirebaseAuth.getInstance().signOut();
        // Marks consent_version_4 as given in ElnoLiaPref before the app starts; commit writes it
        // synchronously, so the value is in place at start.
        context.getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
        // FileProvider keeps its roots per authority for the process; each test has new app directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection opens it; clearing the static map drops roots that
        // point into an earlier test's directories.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The app starts only after the preferences and the cache are prepared.
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void inAppCameraShotIsSavedAsAPendingSnapWithTheDeviceLocationOnMyProfile() {
        signInVerified("ada.addsnap@example.org");
        // Both permissions are granted up front, so no prompt interrupts the camera or the
        // location lookup.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(54.35);
        here.setLongitude(18.65);
        here.setTime(System.currentTimeMillis());
        // The simulated GPS fix at 54.35, 18.65 is the location the saved row must contain.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        click(view(app.current, "Snap camera"));
        assertEquals("CameraActivity", app.current.getClass().getSimpleName());
        click(view(app.current, "Take photo"));
        click(view(app.current, "Use photo"));
        // returnResult delivers the camera screen's result, after which the details fragment must
        // be showing.
        app.returnResult();
        assertEquals("AddPhotoDetailsFragment", fragment().getClass().getSimpleName());
        ((EditText) find(fragment().getView(), EditText.class)).setText("Sunset at the pier");
        // The location checkbox is ticked before saving; the row's location is checked below.
        click(view(app.current, context.getString(R.string.snap_location_checkbox)));
        // Robolectric clicks the menu item with id 0, the save action here; follow then lets the
        // move to My profile happen.
        shadowOf(app.current).clickMenuItem(0);
        app.follow();
        assertEquals("MyProfileFragment", fragment().getClass().getSimpleName());
        String[] row = uploadedRow();
        assertEquals("Sunset at the pier", row[0]);
        // Visibility is stored by name, and this path saves PUBLIC without touching the spinner.
        assertEquals("PUBLIC", row[1]);
        // The location column is matched by substring, so its exact format is not fixed by this
        // test.
        assertTrue(row[3], row[3].contains("54.35") && row[3].contains("18.65"));
    }

    @Test
    public void systemCameraPhotoWrittenThroughTheFileProviderIsSaved() throws Exception {
        signInVerified("bob.addsnap@example.org");
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        // startedBy returns the intent instead of launching anything, so the capture request can
        // be inspected.
        Intent capture = startedBy(view(app.current, "Camera"));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera app writes its photo where the intent asks, then answers OK.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = context.getContentResolver().openOutputStream(output)) {
            // Writes an 800 by 600 JPEG at quality 90 to the requested URI before the OK result
            // arrives.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result data is null because the photo already sits at EXTRA_OUTPUT.
        shadowOf(app.current).receiveResult(capture, Activity.RESULT_OK, null);
        app.follow();
        assertEquals("AddPhotoDetailsFragment", fragment().getClass().getSimpleName());
        shadowOf(app.current).clickMenuItem(0);
        app.follow();
        assertEquals("MyProfileFragment", fragment().getClass().getSimpleName());
        // Only the upload is checked here; the row's fields are not.
        uploadedRow();
    }

    @Test
    public void galleryPickIsSavedPrivateWithItsExifLocation() throws Exception {
        signInVerified("cy.addsnap@example.org");
        Intent pick = startedBy(view(app.current, "Gallery"));
        // The gallery request is wrapped in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        File picked = new File(context.getFilesDir(), "beach.jpg");
        try (OutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(picked);
        // The EXIF position 50.06, 19.94 is what the saved location must match, to within 1e-4.
        exif.setLatLong(50.06, 19.94);
        exif.saveAttributes();
        // The pick result carries the file's URI as its data, as a picker would return it.
        shadowOf(app.current).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        app.follow();
        assertEquals("AddPhotoDetailsFragment", fragment().getClass().getSimpleName());
        ((EditText) find(fragment().getView(), EditText.class)).setText("Beach");
        ((android.widget.Spinner) find(fragment().getView(), android.widget.Spinner.class)).setSelection(1);
        click(view(app.current, context.getString(R.string.snap_location_checkbox)));
        shadowOf(app.current).clickMenuItem(0);
        app.follow();
        assertEquals("MyProfileFragment", fragment().getClass().getSimpleName());
        String[] row = uploadedRow();
        assertEquals("Beach", row[0]);
        assertEquals("PRIVATE", row[1]);
        // The location column is read as latitude and longitude separated by a comma.
        assertEquals(50.06, Double.parseDouble(row[3].split(",")[0]), 1e-4);
        assertEquals(19.94, Double.parseDouble(row[3].split(",")[1]), 1e-4);
    }

    @Test
    public void discardingTheDetailsAsksThenDropsThePhotoAndGoesBackToTheSources() throws Exception {
        signInVerified("fay.addsnap@example.org");
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        Intent capture = startedBy(view(app.current, "Camera"));
        try (OutputStream out = context.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(app.current).receiveResult(capture, Activity.RESULT_OK, null);
        app.follow();
        // The photo file is read from the view model so its deletion can be checked after
        // discarding.
        File photo = ((AddPhotoDetailsFragment) fragment()).getViewModel().imageFile.getValue();
        assertTrue(photo.exists());
        // Back on the details screen brings up a confirmation dialog rather than leaving at once.
        app.current.onBackPressed();
        app.follow();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the discard.
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.follow();
        assertEquals("AddChooseFragment", fragment().getClass().getSimpleName());
        // Confirming removes the photo file from disk.
        assertTrue(!photo.exists());
    }

    @Test
    public void aRefusedCameraPermissionShowsWhyItIsNeeded() {
        signInVerified("dee.addsnap@example.org");
        View camera = view(app.current, "Snap camera");
        camera.performClick();
        // Only the looper runs here, not follow, so the permission request is still pending when
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The user refuses in the system's permission prompt.
        ShadowActivity.PermissionsRequest request = shadowOf(app.current).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The answer reuses the app's own request code so its permission callback accepts it.
        app.current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        app.follow();
        // The camera never opens; MainActivity stays current.
        assertEquals("MainActivity", app.current.getClass().getSimpleName());
        // texts gathers every TextView's text in the toast's view, so the message may sit in any
        // child.
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains(context.getString(R.string.need_camera_permission)));
    }

    @Test
    public void theCameraCyclesTheFlashAndSwitchesTheLens() {
        signInVerified("eve.addsnap@example.org");
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        click(view(app.current, "Snap camera"));
        CameraActivity camera = (CameraActivity) app.current;
        ImageView flash = (ImageView) view(camera, "Flash");
        // Three clicks cycle the flash through off, on and auto, in that order.
        int[] icons = {R.drawable.ic_flash_off, R.drawable.ic_flash_on, R.drawable.ic_flash_auto};
        for (int icon : icons) {
            click(flash);
            // Each icon is identified by the resource id it was created from.
            assertEquals(icon, shadowOf(flash.getDrawable()).getCreatedFromResId());
        }
        click(view(camera, "Switch camera"));
        assertEquals(0, camera.cameraMode);
        click(view(camera, "Take photo"));
        click(view(camera, "Use photo"));
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
    }

    /** Signs in with a new e-mail account and confirms it from the verification e-mail it asks for. */
    private void signInVerified(String email) {
        app.signIn(email, "secret2", "Ada");
        // A new account is unverified, so the add tab first shows UnverifiedFragment.
        assertEquals("UnverifiedFragment", tap(R.id.main_menu_add));
        click(view(app.current, "Send the verification email again"));
        app.follow();
        // the user follows the e-mail's link; back on the tab the verify screen reloads the account
        tap(R.id.main_menu_add);
        // The first tap lets the verify screen reload the account; only the second is expected to
        // show AddChooseFragment.
        assertEquals("AddChooseFragment", tap(R.id.main_menu_add));
    }

    private String tap(int item) {
        // On failure the message is the driver's recorded path, showing where navigation ended up.
        assertNotNull(app.path.toString(), app.current.findViewById(item));
        click(app.current.findViewById(item));
        return fragment().getClass().getSimpleName();
    }

    private void click(View view) {
        assertNotNull(view);
        view.performClick();
        // follow and a looper idle let navigation and posted work settle before the next step.
        app.follow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and returns the system request (camera, picker) the app started. */
    private Intent startedBy(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app.current).getNextStartedActivity();
        // Fails when the click started no activity.
        assertNotNull(intent);
        return intent;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Depth-first, with a parent's text ahead of its children's.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private Fragment fragment() {
        // Null when the current activity has no fragment in fragment_container.
        return ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The view showing this text or described by it (or the button holding that text). */
    private static View view(Activity activity, String label) {
        View view = find(activity.getWindow().getDecorView(), label);
        // Climbs from a matched label to the nearest clickable ancestor, so a text inside a button
        // yields the button; the climb stops at the root.
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, Object what) {
        // A Class argument matches by type; anything else must equal a content description or a
        // TextView's text exactly.
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : what.equals(String.valueOf(view.getContentDescription()))
                || view instanceof android.widget.TextView && what.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first, so the first match in child order wins.
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** description, visibility, photo file, location and upload status of the one snap in Room. */
    /** The saved snap's row once My profile's upload queue has sent it; the backend holds its photo. */
    private String[] uploadedRow() {
        String[] row = snapRow();
        // Polls up to 20 more times, calling follow between reads, until the upload status is
        // UPLOADED.
        for (int i = 0; i < 20 && !"UPLOADED".equals(row[4]); i++) {
            app.follow();
            row = snapRow();
        }
        assertEquals("UPLOADED", row[4]);
        // Exactly one snap must have reached the backend, matching the one local row.
        assertEquals(1, app.backend.snaps.size());
        BackendServer.Snap sent = app.backend.snaps.values().iterator().next();
        assertEquals(row[0], sent.description);
        assertNotNull(sent.photoName);
        // and My snaps shows the uploaded photo, loaded from the backend
        AppDriver.texts(app.current);
        RecyclerView list = MySnapsTest.list(app.current.getWindow().getDecorView());
        assertTrue(app.showsPhoto(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view)));
        return row;
    }

    private String[] snapRow() {
        // Opens the app's database file named database read-only and queries it directly, outside
        // the app's own data layer.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT description, visibility, photo, location, uploadStatus FROM snaps", null)) {
            // Exactly one row must exist; its columns come back as strings in the order selected.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            return new String[] {c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)};
        }
    }
}
