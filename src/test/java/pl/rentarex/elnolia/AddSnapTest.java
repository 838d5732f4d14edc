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
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.auth.FirebaseAuth;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 12-14: a verified user adds a snap from the in-app camera, the system camera or the gallery. */
@RunWith(RobolectricTestRunner.class)
public class AddSnapTest {
    private AppDriver app;
    private Application context;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        context = ApplicationProvider.getApplicationContext();
        FirebaseAuth.getInstance().signOut();
        context.getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void inAppCameraShotIsSavedAsAPendingSnapOnMyProfile() {
        signInVerified("ada@example.org");
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        click(view(app.current, "Snap camera"));
        assertEquals("CameraActivity", app.current.getClass().getSimpleName());
        click(view(app.current, "Take photo"));
        click(view(app.current, "Use photo"));
        app.returnResult();
        assertEquals("AddPhotoDetailsFragment", fragment().getClass().getSimpleName());
        ((EditText) find(fragment().getView(), EditText.class)).setText("Sunset at the pier");
        shadowOf(app.current).clickMenuItem(0);
        app.follow();
        assertEquals("MyProfileFragment", fragment().getClass().getSimpleName());
        String[] row = snapRow();
        assertEquals("Sunset at the pier", row[0]);
        assertTrue(java.util.Arrays.toString(row), new File(row[2]).length() > 0);
    }

    /** Signs in with a new e-mail account and follows the link of the verification e-mail it asks for. */
    private void signInVerified(String email) {
        app.signIn(email, "secret2", "Ada");
        assertEquals("UnverifiedFragment", tap(R.id.main_menu_add));
        click(view(app.current, "Send the verification email again"));
        FirebaseAuth auth = FirebaseAuth.getInstance();
        assertTrue(auth.applyActionCode(auth.sentActionCode(email)).isSuccessful());
        assertEquals("AddChooseFragment", tap(R.id.main_menu_add));
    }

    private String tap(int item) {
        assertNotNull(app.path.toString(), app.current.findViewById(item));
        click(app.current.findViewById(item));
        return fragment().getClass().getSimpleName();
    }

    private void click(View view) {
        assertNotNull(view);
        view.performClick();
        app.follow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment fragment() {
        return ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The view showing this text or described by it (or the button holding that text). */
    private static View view(Activity activity, String label) {
        View view = find(activity.getWindow().getDecorView(), label);
        while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, Object what) {
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : what.equals(String.valueOf(view.getContentDescription()))
                || view instanceof android.widget.TextView && what.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** description, visibility, photo file, location and upload status of the one snap in Room. */
    private String[] snapRow() {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT description, visibility, photo, location, uploadStatus FROM snaps", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            return new String[] {c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)};
        }
    }
}
