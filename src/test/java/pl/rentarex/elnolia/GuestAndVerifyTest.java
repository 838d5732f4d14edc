/*
 * Covers the main activity's guest wall and unverified screen. The guest tests open the wall from
 * a bottom-menu tab, press its button or picture, and check that sign-in is reached afterwards.
 * The verify test resends the verification e-mail, then taps the add tab again until the add
 * screen opens for the now verified account. tap() clicks a view, lets the app settle and returns
 * the name of the fragment now in the container.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import app.binding.GuestBaseBinding;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 27 and 28: the guest wall leads to sign in; an unverified user resends the verification e-mail. */
@RunWith(RobolectricTestRunner.class)
public class GuestAndVerifyTest {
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

    private Fragment screen() {
        return ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private String tap(int id) {
        app.current.findViewById(id).performClick();
        app.follow();
        // Idling the main looper runs the fragment change queued by the click before the container
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen().getClass().getSimpleName();
    }

    private GuestBaseBinding guestWall() {
        // Reads the data-binding object that the wall's layout stored as a tag on its root view.
        return (GuestBaseBinding) screen().getView().getTag(R.id.dataBinding);
    }

    /** The view a user taps to press the words: the text itself or the button around it. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View pressed = view;
            while (!pressed.hasOnClickListeners() && pressed.getParent() instanceof View) pressed = (View) pressed.getParent();
            return pressed.hasOnClickListeners() ? pressed : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theGuestWallsSignInButtonEndsTheGuestSessionAndOpensSignIn() {
        app.signInAsGuest();
        assertEquals("GuestFragment", tap(R.id.main_menu_profile));
        // Remembers the path length, so only screens opened after the tap are checked.
        int before = app.path.size();
        guestWall().actionButton.performClick();
        app.follow();
        // No current user means the guest session was ended, not merely left in place.
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(app.path.toString(), app.path.subList(before, app.path.size()).contains("LoginActivity"));
    }

    @Test
    public void theGuestWallsPictureOpensSignIn() {
        app.signInAsGuest();
        assertEquals("GuestFragment", tap(R.id.main_menu_add));
        int before = app.path.size();
        guestWall().avatar.performClick();
        app.follow();
        assertTrue(app.path.toString(), app.path.subList(before, app.path.size()).contains("LoginActivity"));
    }

    @Test
    public void resendingTheVerificationLetsTheUserAddPhotosOnceConfirmed() {
        app.signIn("eve@example.org", "secret5", "Eve");
        assertEquals("UnverifiedFragment", tap(R.id.main_menu_add));
        // Presses the resend label, or the button holding it, found by its visible text.
        withText(screen().getView(), app.current.getString(R.string.unverified_resend)).performClick();
        app.follow();
        assertEquals(app.current.getString(R.string.email_verification_resent), AppDriver.lastToast());
        // the user confirms the address from the e-mail; the verify screen reloads the account
        assertEquals("UnverifiedFragment", tap(R.id.main_menu_add));
        // The second tap left the unverified screen in front, but the account now reads as
        // verified, so the next tap moves on.
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isEmailVerified());
        assertEquals("AddChooseFragment", tap(R.id.main_menu_add));
    }
}
