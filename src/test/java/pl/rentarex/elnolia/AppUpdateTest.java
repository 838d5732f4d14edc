/*
 * Checks the button on the forced-update screen. setUp reaches that screen by signing in
 * anonymously and setting the backend's required version code to 2, and fails at once if the app
 * lands anywhere else. AppUpdateManager.storeVersionCode decides whether the store offers a newer
 * build. It is static, so tearDown puts it back to 0 before the next test runs.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the forced-update screen's button runs the Play app-update flow. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        app.backend.requiredVersionCode = 2;
        assertEquals("AppUpdateActivity", app.start().getClass().getSimpleName());
    }

    @After
    public void tearDown() {
        AppUpdateManager.storeVersionCode = 0;
        app.stop();
    }

    private Intent tapUpdate() {
        app.current.findViewById(R.id.app_update_button).performClick();
        // Returns null when the click started no activity.
        return shadowOf(app.current).getNextStartedActivity();
    }

    @Test
    public void updateButtonOpensTheStoresUpdateOfTheApp() {
        // A store build of 2 meets the required version, so the tap opens the store's details page
        // for this package.
        AppUpdateManager.storeVersionCode = 2;
        Intent flow = tapUpdate();
        assertEquals(Intent.ACTION_VIEW, flow.getAction());
        assertEquals("market://details?id=" + app.current.getPackageName(), String.valueOf(flow.getData()));
    }

    @Test
    public void withoutANewerBuildInTheStoreNoFlowStartsAndTheScreenStays() {
        // storeVersionCode is left unset, so no intent is started, and follow() shows the app
        // staying on the update screen.
        assertNull(tapUpdate());
        assertEquals("AppUpdateActivity", app.follow().getClass().getSimpleName());
    }
}
