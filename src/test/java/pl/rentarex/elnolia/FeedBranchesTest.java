/*
 * Seeds the fake backend with one owner and 25 snaps, signs a different user in, and exercises the
 * home feed. It covers scrolling to the end to load more, pulling to refresh, a stopped backend
 * and maintenance mode. shown() reads the feed adapter's snap captions in order, and pull() calls
 * the refresh listener directly.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.beltario.BeltaRioAdapter;
import ui.beltario.BeltaRioItem;

/** Job 9: the feed's branches: paging at the list end, pull to refresh, backend errors. */
@RunWith(RobolectricTestRunner.class)
public class FeedBranchesTest {
    private AppDriver app;
    private long now;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        FirebaseAuth.getInstance().signOut();
        ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
        BackendServer.Profile owner = new BackendServer.Profile();
        owner.userId = "owner-1";
        owner.nickname = "Olek";
        app.backend.profiles.put(owner.userId, owner);
        now = System.currentTimeMillis();
        // Snap i is i minutes old, so Snap 1 is the newest and Snap 25 the oldest, and the feed
        // lists them in that order.
        for (int i = 1; i <= 25; i++) snap("Snap " + i, now - i * 60_000L);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void snap(String caption, long time) {
        BackendServer.Snap snap = new BackendServer.Snap();
        // The caption doubles as the id, so a test can add more snaps by name.
        snap.id = caption;
        snap.ownerId = "owner-1";
        snap.description = caption;
        snap.createDate = new Date(time);
        snap.updateDate = snap.createDate;
        snap.width = 100;
        snap.height = 100;
        app.backend.snaps.put(snap.id, snap);
    }

    private void signIn(String email) {
        app.start();
        app.signIn(email, "secret9", "Fay");
        // a cold start may take longer than one quiet spell
        for (int i = 0; i < 5 && !app.current.getClass().getSimpleName().equals("MainActivity"); i++) app.follow();
    }

    private List<String> shown() {
        RecyclerView list = AppDriver.find(app.current.getWindow().getDecorView(), RecyclerView.class);
        List<String> out = new ArrayList<>();
        for (BeltaRioItem item : ((BeltaRioAdapter) list.getAdapter()).items) {
            // Only QuariRia items are counted, so other rows in the adapter do not shift the
            // indexes.
            if (item instanceof BeltaRioItem.QuariRia) out.add(((BeltaRioItem.QuariRia) item).snap.description);
        }
        return out;
    }

    /** The user pulls the list down. */
    private void pull() throws Exception {
        SwipeRefreshLayout swipe = AppDriver.find(app.current.getWindow().getDecorView(), SwipeRefreshLayout.class);
        // Reads the swipe layout's private listener field because no touch gesture is performed;
        // this ties the test to that field's name.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Shows the spinner first, as a real pull does before the listener is called.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        app.follow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theListEndLoadsTheNextPageAndPullingShowsNewSnaps() throws Exception {
        signIn("fay@example.org");
        // The first page holds 20 of the 25 snaps.
        assertEquals(20, shown().size());
        // the user scrolls to the end of the list
        RecyclerView list = AppDriver.find(app.current.getWindow().getDecorView(), RecyclerView.class);
        // Scrolling to the last adapter position is what triggers loading of the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.texts(app.current);
        app.follow();
        List<String> all = shown();
        assertEquals(25, all.size());
        // The oldest snap ends the list once both pages are in.
        assertEquals("Snap 25", all.get(24));

        // At one second old it is newer than every seeded snap, so it must come first after the
        // refresh.
        snap("Fresh", System.currentTimeMillis() - 1000);
        pull();
        assertEquals("Fresh", shown().get(0));
    }

    @Test
    public void aBackendErrorShowsTheCachedSnapsWithAMessage() throws Exception {
        signIn("gil@example.org");
        assertEquals(20, shown().size());
        app.backend.stop();
        pull();
        assertEquals("Could not load the snaps.", AppDriver.toastText());
        List<String> cached = shown();
        // The failed refresh still shows the first page's snaps, Snap 1 to Snap 20.
        assertTrue(cached.toString(), cached.contains("Snap 1") && cached.contains("Snap 20"));
    }

    @Test
    public void maintenanceWhileListingOpensTheMaintenanceScreen() throws Exception {
        signIn("hal@example.org");
        // Switches the fake backend to maintenance only after sign-in, so only the refresh meets
        // it.
        app.backend.maintenance = true;
        pull();
        assertEquals("MaintenanceActivity", app.current.getClass().getSimpleName());
    }
}
