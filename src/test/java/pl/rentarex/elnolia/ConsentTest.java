/*
 * Drives the app from a signed-out start to the consent screen and checks three of its buttons.
 * Accept must be refused until the check box is ticked, and then it stores a flag in shared
 * preferences. The terms link opens a web page, and the personal-data link opens its own screen.
 * Each test gets a fresh driver with a backend in setUp and stops it in tearDown.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;
import app.binding.ConsentBinding;
import app.binding.WebViewBinding;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pl.rentarex.elnolia.terms.consent.ConsentActivity;
import pl.rentarex.elnolia.terms.web.WebActivity;

/** Jobs 2, 3 and 4: the consent screen stores the user's consent; its terms link opens the web page. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private AppDriver app;
    private ConsentBinding consent;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        // Signs out any account left by an earlier test, so the start below lands on the consent
        // screen that the cast two lines down expects.
        FirebaseAuth.getInstance().signOut();
        app.start();
        consent = (ConsentBinding) ((ConsentActivity) app.current).getBinding();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Reads the same preference file and key that the other tests write before they start; it is
     * false while the key is absent.
     */
    private static boolean consentStored() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .getBoolean("consent_version_4", false);
    }

    @Test
    public void acceptingWithoutTickingIsRefusedThenTickedAcceptStoresConsentAndGoesOn() {
        consent.acceptButton.performClick();
        assertEquals("ConsentActivity", app.follow().getClass().getSimpleName());
        assertFalse(consentStored());
        // Running the main looper's queued work lets the refusal label's visibility be updated
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, consent.label.getVisibility());

        consent.checkBox.performClick();
        consent.acceptButton.performClick();
        app.follow();
        assertTrue(consentStored());
        // Skipping the first recorded entry means the splash screen has to be reached again after
        // consent, not just at launch.
        assertTrue(app.path.subList(1, app.path.size()).contains("SplashActivity"));
        assertTrue(app.path.contains("LoginActivity"));
    }

    @Test
    public void termsLinkOpensTheirPageWithItsTitle() {
        consent.thirdButton.performClick();
        WebActivity web = (WebActivity) app.follow();
        WebViewBinding page = (WebViewBinding) web.getBinding();
        assertEquals(app.current.getString(R.string.tos_url), shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(app.current.getString(R.string.tos), String.valueOf(((Toolbar) web.getToolbar()).getTitle()));
    }

    @Test
    public void personalDataLinkOpensThePersonalDataScreen() {
        consent.firstButton.performClick();
        assertEquals("PersonalDataActivity", app.follow().getClass().getSimpleName());
    }
}
