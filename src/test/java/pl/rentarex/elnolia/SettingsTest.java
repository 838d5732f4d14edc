/*
 * UI tests for the Settings screen reached from My profile. setUp starts the app signed out;
 * openSettings() signs in, opens the profile tab, taps the binding's solbeTecButton and checks
 * that SettingsFragment is shown. press() finds a view by its string, clicks it, follows any new
 * screen and drains the main looper. seekBar() and adsChoice() drive the ads-amount slider and
 * return the texts then shown. The tests cover a notification switch that survives reopening, the
 * rule on choosing no ads, the link buttons and signing out.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import app.ads.ConsentManager;
import app.binding.MyProfileBinding;
import com.google.android.ump.ConsentInformation;
import backend.BackendServer;
import com.google.firebase.auth.FirebaseAuth;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pl.rentarex.elnolia.notification.MessagingService;
import org.robolectric.shadows.ShadowDialog;

/** Job 26: Settings, reached from My profile. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * A new driver and backend for each test, stopped in tearDown.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        FirebaseAuth.getInstance().signOut();
        ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
        // Only starts the app; each test signs in with its own e-mail so accounts do not clash.
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private Fragment screen() {
        // The fragment currently in the main activity's container.
        return ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** My profile's second button opens Settings. */
    private void openSettings(String email) {
        app.signIn(email, "secret6", "Fay");
        // The path is the failure message, so a wrong route shows every screen that was passed.
        assertEquals(app.path.toString(), "MainActivity", app.current.getClass().getSimpleName());
        app.current.findViewById(R.id.main_menu_profile).performClick();
        app.follow();
        ((MyProfileBinding) screen().getView().getTag(R.id.dataBinding)).solbeTecButton.performClick();
        app.follow();
        assertEquals("SettingsFragment", screen().getClass().getSimpleName());
    }

    private View press(int text) {
        View view = GuestAndVerifyTest.withText(screen().getView(), app.current.getString(text));
        view.performClick();
        app.follow();
        // Runs the main-thread work queued by the click before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Depth-first search in child order that returns the first SeekBar, or null when there is
     * none.
     */
    private static SeekBar seekBar(View view) {
        if (view instanceof SeekBar) return (SeekBar) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SeekBar found = seekBar(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private List<String> adsChoice(int amount) {
        // The amount is the slider position; the tests expect the text from
        // settings_how_many_ads_desc at that position, or a refusal, to appear.
        seekBar(screen().getView()).setProgress(amount);
        app.follow();
        return AppDriver.texts(app.current);
    }

    @Test
    public void commentNotificationsTurnedOffStayOffWhenSettingsOpensAgain() {
        openSettings("fay1@example.org");
        // The switch starts on, so one tap turns it off.
        CompoundButton comments = (CompoundButton) press(R.string.settings_notify_comments);
        assertFalse(comments.isChecked());
        // Going back and reopening Settings reads the switch state again from storage instead of
        // reusing the live view.
        app.current.onBackPressed();
        app.follow();
        ((MyProfileBinding) screen().getView().getTag(R.id.dataBinding)).solbeTecButton.performClick();
        app.follow();
        View again = GuestAndVerifyTest.withText(screen().getView(), app.current.getString(R.string.settings_notify_comments));
        assertFalse(((CompoundButton) again).isChecked());
        // The new-snap switch was not touched and stays on.
        assertTrue(((CompoundButton) GuestAndVerifyTest.withText(screen().getView(),
                app.current.getString(R.string.settings_notify_new_snaps))).isChecked());
        // a later comment push posts nothing, while a new-snap push still does
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.d(push("new_comment_2"));
        service.d(push("new_public_snap_2"));
        app.follow();
        NotificationManager notifications = (NotificationManager) app.current.getSystemService(Context.NOTIFICATION_SERVICE);
        // Comments are off, so id 535 holds nothing while new snaps still post under 534.
        assertNull(shadowOf(notifications).getNotification(535));
        assertTrue(shadowOf(notifications).getNotification(534) != null);
    }

    /**
     * Builds a Bundle with the given type and a fixed snapId of "snap-1" and wraps it in a wb.u_2.
     */
    private static wb.u_2 push(String type) {
        Bundle data = new Bundle();
        data.putString("type", type);
        data.putString("snapId", "snap-1");
        return new wb.u_2(data);
    }

    @Test
    public void noAdsIsRefusedWithoutPublicSnapsAndOtherAmountsAreKept() {
        openSettings("fay2@example.org");
        String[] descriptions = app.current.getResources().getStringArray(R.array.settings_how_many_ads_desc);
        // Position 3 is accepted and its description is shown.
        assertTrue(adsChoice(3).contains(descriptions[3]));
        // Position 0 is refused with the no-public-snaps message, since this user owns no snap.
        List<String> refused = adsChoice(0);
        assertTrue(refused.toString(), refused.contains(app.current.getString(R.string.settings_ads_no_public_snaps)));
        app.current.onBackPressed();
        app.follow();
        ((MyProfileBinding) screen().getView().getTag(R.id.dataBinding)).solbeTecButton.performClick();
        app.follow();
        // After reopening, the slider still shows 3, so the refused 0 was not kept.
        assertEquals(3, seekBar(screen().getView()).getProgress());
    }

    @Test
    public void noAdsIsAllowedWithAPublicSnap() {
        // Signs in directly instead of calling openSettings, because the snap must be seeded under
        // the new uid before My profile opens.
        app.signIn("fay3@example.org", "secret6", "Fay");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        BackendServer.Snap snap = new BackendServer.Snap();
        snap.id = "mine-1";
        snap.ownerId = uid;
        snap.description = "Dunes";
        snap.createDate = new Date();
        snap.updateDate = snap.createDate;
        snap.width = 100;
        snap.height = 100;
        app.backend.snaps.put(snap.id, snap);
        app.current.findViewById(R.id.main_menu_profile).performClick();
        app.follow();
        ((MyProfileBinding) screen().getView().getTag(R.id.dataBinding)).solbeTecButton.performClick();
        app.follow();
        String[] descriptions = app.current.getResources().getStringArray(R.array.settings_how_many_ads_desc);
        List<String> texts = adsChoice(0);
        // With a public snap of their own, position 0 shows its own description instead of the
        // refusal.
        assertTrue(texts.toString(), texts.contains(descriptions[0]));
    }

    @Test
    public void linksOpenTermsPersonalDataBlockedContentAndTheAdPrivacyForm() {
        openSettings("fay4@example.org");
        // Kept so that app.current can be reset after each link, letting the next press search the
        // settings screen again.
        android.app.Activity main = app.current;
        press(R.string.tos);
        assertEquals("WebActivity", app.current.getClass().getSimpleName());
        assertTrue(AppDriver.texts(app.current).contains(app.current.getString(R.string.fui_terms_of_service)));
        app.current = main;
        press(R.string.personal_data_title);
        assertEquals("PersonalDataActivity", app.current.getClass().getSimpleName());
        app.current = main;
        press(R.string.blocked_content);
        assertEquals("BlockedContentActivity", app.current.getClass().getSimpleName());
        app.current = main;
        // the ad-privacy button asks the consent stand-in (which serves no form) and the answer arrives
        press(R.string.settings_manage_ads);
        // The consent information is held in a static field on ConsentManager, which the button
        // fills in.
        assertTrue(ConsentManager.consentInfo != null);
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, ConsentManager.consentInfo.getConsentStatus());
    }

    @Test
    public void signOutAfterConfirmingGoesBackToSignIn() {
        openSettings("fay5@example.org");
        press(R.string.sign_out);
        // Signing out first asks for confirmation in a dialog.
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.follow();
        // No current user is left after confirming.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // LoginActivity must come after the last MainActivity in the recorded path.
        assertTrue(app.path.toString(), app.path.lastIndexOf("LoginActivity") > app.path.lastIndexOf("MainActivity"));
    }
}
