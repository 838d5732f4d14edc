/*
 * Launches the app from its launcher against a fresh local BackendServer and asserts which screen
 * it lands on, by the simple class name of the activity app.start() returns. setUp creates the
 * driver first, because its constructor sets the system property holding the API address before
 * any activity starts; Firebase is then signed out, so no account carries over between tests. Each
 * test steers the decision before calling landing(), through the consent preference, an anonymous
 * or e-mail sign-in, or flags and the running state of the backend.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the launcher's decision, from the manifest's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private static void giveConsent() {
        // commit() writes synchronously, so the flag is already stored when the splash screen
        // reads the preferences.
        ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
    }

    private String landing() {
        Activity screen = app.start();
        return screen.getClass().getSimpleName();
    }

    @Test
    public void freshStartAsksForConsent() {
        assertEquals("ConsentActivity", landing());
    }

    @Test
    public void consentWithoutAccountGoesToSignIn() {
        giveConsent();
        // path records each screen in the order it opened, so the last entry is the landing screen
        // and the one before it is the sign-in screen that led there.
        assertEquals("KickoffActivity", landing());
        assertEquals("LoginActivity", app.path.get(app.path.size() - 2));
    }

    @Test
    public void maintenanceOnTheBackendShowsTheMaintenanceScreen() {
        FirebaseAuth.getInstance().signInAnonymously();
        app.backend.maintenance = true;
        assertEquals("MaintenanceActivity", landing());
    }

    @Test
    public void requiredVersionAboveTheAppsForcesTheUpdate() {
        FirebaseAuth.getInstance().signInAnonymously();
        app.backend.requiredVersionCode = 2;
        assertEquals("AppUpdateActivity", landing());
    }

    @Test
    public void aSignedInUserWhoseProfileTheBackendHoldsLandsOnTheMainScreen() {
        giveConsent();
        app.start();
        app.signIn("dee@example.org", "secret4", "Dee");
        // The first start only creates the account and signs in; clearing path makes the second
        // launch start with an empty record.
        app.path.clear();
        assertEquals("MainActivity", landing());
    }

    @Test
    public void withTheBackendDownASignedInUserIsSentToSignIn() {
        giveConsent();
        FirebaseAuth.getInstance().signInAnonymously();
        // Stopping the server before launch makes every request from the app fail.
        app.backend.stop();
        assertEquals("KickoffActivity", landing());
        assertEquals("LoginActivity", app.path.get(app.path.size() - 2));
    }
}
