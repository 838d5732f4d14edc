/*
 * Checks that a new user signing in ends on MainActivity and that a profile with the chosen
 * nickname reaches the backend. setUp only signs out and sets the consent flag; the test starts
 * the app itself.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: a new user signs in, the profile reaches the backend and the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        // Clears any user left signed in by an earlier test.
        FirebaseAuth.getInstance().signOut();
        ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void signingInSavesTheProfileAndOpensTheMainScreen() {
        app.start();
        assertEquals("MainActivity", app.signIn("ada@example.org", "secret1", "Ada").getClass().getSimpleName());
        // Any stored profile with the nickname passes, whatever id the backend gave it.
        assertTrue(app.backend.profiles.values().stream().anyMatch(p -> "Ada".equals(p.nickname)));
    }
}
