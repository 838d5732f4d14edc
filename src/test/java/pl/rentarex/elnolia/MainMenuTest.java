/*
 * Signs in an e-mail user or a guest and taps each bottom-menu item of the main activity, checking
 * which fragment fills the container after each tap. tap() clicks the item, follows the app and
 * idles the main looper before reading the container.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the main screen's bottom menu opens the feed, the map, add photo and my profile. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        FirebaseAuth.getInstance().signOut();
        ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private String tap(int item) {
        app.current.findViewById(item).performClick();
        app.follow();
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentActivity) app.current).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getClass().getSimpleName();
    }

    @Test
    public void eachMenuItemOpensItsScreen() {
        app.signIn("bea@example.org", "secret2", "Bea");
        // The menu can only be reached once sign-in has left MainActivity in front.
        assertEquals("MainActivity", app.current.getClass().getSimpleName());
        assertEquals("MapFragment", tap(R.id.main_menu_map));
        // A new e-mail account is not verified yet: the add tab asks to verify it first.
        assertEquals("UnverifiedFragment", tap(R.id.main_menu_add));
        assertEquals("MyProfileFragment", tap(R.id.main_menu_profile));
        assertEquals("HomeFragment", tap(R.id.main_menu_home));
    }

    @Test
    public void aGuestGetsTheGuestWallForAddAndProfile() {
        app.signInAsGuest();
        // A guest gets the same wall for both tabs, where the e-mail user gets the unverified
        // screen and the profile screen.
        assertEquals("GuestFragment", tap(R.id.main_menu_add));
        assertEquals("GuestFragment", tap(R.id.main_menu_profile));
    }
}
