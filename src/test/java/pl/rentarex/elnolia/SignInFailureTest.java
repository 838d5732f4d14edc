/*
 * Tests the two ways a sign-in can fail, both of which must land on LoginActivity with the error
 * title shown, the form enabled again and no current user. assertFormBackWithTheError() holds the
 * shared checks. One case has the backend refuse the profile, and the other cancels the sign-in
 * flow with Back and then restarts it from the login button.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.binding.LoginBinding;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pl.rentarex.elnolia.login.LoginActivity;

/** Job 7, failure side: a failed sign-in shows the error and re-enables the sign-in form. */
@RunWith(RobolectricTestRunner.class)
public class SignInFailureTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        // Makes sure no user is left signed in by an earlier test before the app starts.
        FirebaseAuth.getInstance().signOut();
        ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void assertFormBackWithTheError() {
        LoginActivity login = (LoginActivity) app.current;
        LoginBinding form = (LoginBinding) login.getBinding();
        // The error text must equal the sign-in error title string exactly.
        assertEquals(login.getString(R.string.sign_in_error_title), String.valueOf(form.errorText.getText()));
        // A disabled form container would leave the user unable to try again.
        assertTrue(form.formContainer.isEnabled());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void backendRefusingTheProfileShowsTheErrorAndReenablesTheForm() {
        // signIn returns the screen it ends on; a 70-character nickname is the input the backend
        // refuses here, so the flow returns to LoginActivity.
        assertEquals("LoginActivity", app.signIn("bo@example.org", "secret2", "N".repeat(70)).getClass().getSimpleName());
        assertFormBackWithTheError();
    }

    @Test
    public void cancelledSignInShowsTheErrorAndTheButtonStartsItAgain() {
        // Back on the sign-in flow's screen cancels it, and returnResult delivers that
        // cancellation to LoginActivity.
        app.current.onBackPressed();
        assertEquals("LoginActivity", app.returnResult().getClass().getSimpleName());
        assertFormBackWithTheError();
        ((LoginBinding) ((LoginActivity) app.current).getBinding()).loginButton.performClick();
        // The login button starts the sign-in flow again, opening KickoffActivity.
        assertEquals("KickoffActivity", app.follow().getClass().getSimpleName());
    }
}
