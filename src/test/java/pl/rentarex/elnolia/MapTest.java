/*
 * Checks the map tab end to end under Robolectric, driving the real app through AppDriver against
 * an in-process backend seeded with an owner and snaps. setUp seeds two snaps far apart, signs in
 * and waits for MainActivity. Each test then opens the map through openMap, which taps the menu,
 * answers the location prompt and waits out loading with settle. Markers and clusters are found as
 * views by their content description, and the list a marker opens is read straight from its
 * adapter. Snaps added to the backend mid-test tell a fresh fetch apart from a read of the phone's
 * copy.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import map.MapFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import ui.beltario.BeltaRioAdapter;
import ui.beltario.BeltaRioItem;

/** Job 11: the map shows the snaps in view as markers; a marker opens the list of its snaps. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * Rebuilt by setUp for each test; holds the current activity, the path of activities visited
     * and the seeded backend.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        // Clears any signed-in user so app.start() begins without a session and signIn has to go
        // through the sign-in flow.
        FirebaseAuth.getInstance().signOut();
        // commit writes synchronously, so the consent flag is stored before app.start() reads
        // preferences.
        ApplicationProvider.getApplicationContext().getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE)
                .edit().putBoolean("consent_version_4", true).commit();
        // Both seeded snaps point at this profile's id through ownerId.
        BackendServer.Profile owner = new BackendServer.Profile();
        owner.userId = "owner-1";
        owner.nickname = "Olek";
        app.backend.profiles.put(owner.userId, owner);
        snap("s-warsaw", "Old Town", 52.25, 21.01);
        snap("s-sydney", "Harbour", -33.86, 151.21);
        app.start();
        app.signIn("map@example.org", "secret4", "Mia");
        // on a busy machine the hop to the main screen may come after the driver's quiet time
        for (int i = 0; i < 5 && !"MainActivity".equals(app.current.getClass().getSimpleName()); i++) app.follow();
        // The path is the failure message, so a stalled flow shows which activities it passed
        // through.
        assertEquals(app.path.toString(), "MainActivity", app.current.getClass().getSimpleName());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Seeds one backend snap a minute old with a 100 by 100 size; an id already present is
     * replaced, since snaps are put by id.
     */
    private void snap(String id, String description, double lat, double lng) {
        BackendServer.Snap snap = new BackendServer.Snap();
        snap.id = id;
        snap.ownerId = "owner-1";
        snap.description = description;
        snap.createDate = new Date(System.currentTimeMillis() - 60_000L);
        snap.updateDate = snap.createDate;
        snap.lat = lat;
        snap.lng = lng;
        snap.width = 100;
        snap.height = 100;
        app.backend.snaps.put(snap.id, snap);
    }

    /**
     * Clicks a view of the current activity, lets the driver run, drains the main looper, then
     * returns whatever fragment sits in fragment_container.
     */
    private Fragment tap(int item) {
        app.current.findViewById(item).performClick();
        app.follow();
        shadowOf(Looper.getMainLooper()).idle();
        return shown();
    }

    private Fragment shown() {
        return ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Opens the map tab; the app asks for the location and the user accepts the prompt. */
    private MapFragment openMap() {
        MapFragment map = (MapFragment) tap(R.id.main_menu_map);
        // Null when the app made no request, and then the grant step is skipped; otherwise the
        // request must be for fine location.
        ShadowActivity.PermissionsRequest asked = shadowOf(app.current).getLastRequestedPermission();
        if (asked != null) {
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
            // No system dialog runs here, so the test grants the permission on the shadow
            // application and then delivers the granted result to the activity itself.
            shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(asked.requestedPermissions);
            app.current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_GRANTED});
        }
        settle(map);
        return map;
    }

    /** Lets the map's loading (download or local read) finish, however slow the machine. */
    private void settle(MapFragment map) {
        app.follow();
        // Up to ten more rounds while isLoading is TRUE; a null or false value ends the wait at
        // once, so a map that never loads just fails the later assertions.
        for (int i = 0; i < 10 && Boolean.TRUE.equals(map.getViewModel().isLoading.getValue()); i++) app.follow();
    }

    /** The pins the shown map draws for markers titled so. */
    private List<View> pins(String title) {
        ArrayList<View> out = new ArrayList<>();
        // Matches content descriptions, so a single marker is found by its snap's description and
        // a cluster by its count, such as "2".
        shown().getView().findViewsWithText(out, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return out;
    }

    /**
     * Depth-first walk that stops at the first RecyclerView backed by BeltaRioAdapter and reads
     * its items, not its drawn rows, so every QuariRia entry counts even off screen and other
     * kinds of item are skipped. Other view groups, including other RecyclerViews, are searched
     * child by child.
     */
    private static List<String> listed(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BeltaRioAdapter) {
            for (BeltaRioItem item : ((BeltaRioAdapter) ((RecyclerView) view).getAdapter()).items) {
                if (item instanceof BeltaRioItem.QuariRia) out.add(((BeltaRioItem.QuariRia) item).snap.description);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(listed(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void snapsInViewAreMarkedAndAMarkerOpensItsSnaps() {
        openMap();
        // Proves the map asked for location at least once during openMap.
        assertTrue(app.path.toString(), shadowOf(app.current).getLastRequestedPermission() != null);
        // The map starts over Europe and Africa: Warsaw is in view, Sydney is not.
        assertEquals(1, pins("Old Town").size());
        assertEquals(0, pins("Harbour").size());
        // A tap on the single marker should open the list of that marker's snaps.
        pins("Old Town").get(0).performClick();
        app.follow();
        assertEquals("BeltaRioFragment", shown().getClass().getSimpleName());
        assertEquals(List.of("Old Town"), listed(shown().getView()));
    }

    /**
     * Scans every stored preference for a key ending in this suffix, so any prefix before it
     * matches; the first such key decides, and no match means false.
     */
    private boolean downloadedOnce() {
        for (java.util.Map.Entry<String, ?> e : ApplicationProvider.getApplicationContext()
                .getSharedPreferences("ElnoLiaPref", Context.MODE_PRIVATE).getAll().entrySet()) {
            if (e.getKey().endsWith("first_map_download_pref")) return Boolean.TRUE.equals(e.getValue());
        }
        return false;
    }

    @Test
    public void theFirstRunDownloadsLaterRunsReadTheLocalCopy() {
        assertTrue(!downloadedOnce());
        openMap();
        assertTrue(downloadedOnce());
        // Leaving for home means the second openMap builds the map again and must load its snaps
        // anew.
        tap(R.id.main_menu_home);
        // a snap added to the backend since is not fetched again: the map reads the phone's copy
        snap("s-castle", "Castle", 52.247, 21.015);
        openMap();
        assertEquals(1, pins("Old Town").size());
        assertEquals(0, pins("Castle").size());
    }

    @Test
    public void aClusterTapZoomsInUntilPastTenThenListsItsSnaps() {
        // A second snap right beside Old Town so the two merge into one cluster pin labelled "2".
        snap("s-castle", "Castle", 52.247, 21.015);
        MapFragment map = openMap();
        float zoom = map.googleMap.getCameraPosition().zoom;
        // Each tap while the zoom is at most 10 must raise it by exactly 2; a map starting at 3
        // goes 5, 7, 9, 11 and leaves the loop at 11.
        for (; zoom <= 10; zoom += 2) {
            pins("2").get(0).performClick();
            app.follow();
            assertEquals(zoom + 2, map.googleMap.getCameraPosition().zoom, 0.001);
        }
        // Past zoom 10 the same tap stops zooming and opens the list instead.
        pins("2").get(0).performClick();
        app.follow();
        assertEquals("BeltaRioFragment", shown().getClass().getSimpleName());
        // Sets, because the order of the two rows is not checked.
        assertEquals(new java.util.HashSet<>(List.of("Old Town", "Castle")), new java.util.HashSet<>(listed(shown().getView())));
    }

    @Test
    public void theLastPositionAndZoomAreRestored() {
        snap("s-castle", "Castle", 52.247, 21.015);
        MapFragment map = openMap();
        // the two Warsaw snaps form one cluster; at a low zoom a tap on it zooms in by two
        float zoom = map.googleMap.getCameraPosition().zoom;
        pins("2").get(0).performClick();
        app.follow();
        assertEquals(zoom + 2, map.googleMap.getCameraPosition().zoom, 0.001);
        // what is kept is the middle of the area in view
        LatLng left = map.googleMap.getProjection().getVisibleRegion().latLngBounds.getCenter();
        tap(R.id.main_menu_home);
        map = openMap();
        CameraPosition camera = map.googleMap.getCameraPosition();
        assertEquals(zoom + 2, camera.zoom, 0.001);
        assertEquals(left.latitude, camera.target.latitude, 1e-6);
        assertEquals(left.longitude, camera.target.longitude, 1e-6);
        // A 2.5 degree tolerance only checks that the restored view is still over the Warsaw
        // snaps.
        assertEquals(52.25, camera.target.latitude, 2.5);
    }

    @Test
    public void afterAMoveReloadFetchesTheSnapsInView() {
        snap("s-castle", "Castle", 52.247, 21.015);
        openMap();
        pins("2").get(0).performClick();
        app.follow();
        // the view has left the area loaded last: the map offers to reload it
        ArrayList<View> reload = new ArrayList<>();
        // Searches the whole window rather than only the fragment's view, matching the button's
        // label text.
        app.current.getWindow().getDecorView().findViewsWithText(reload,
                app.current.getString(R.string.map_reload), View.FIND_VIEWS_WITH_TEXT);
        // The label's parent is taken as the button that is clicked and whose visibility is
        // checked.
        View button = (View) reload.get(0).getParent();
        assertEquals(View.VISIBLE, button.getVisibility());
        // Added after the first load, so only a new fetch can grow the cluster to "3".
        snap("s-palace", "Palace", 52.24, 21.02);
        button.performClick();
        // Waits for the reload's loading to finish before the pins are counted.
        settle((MapFragment) shown());
        assertEquals(1, pins("3").size());
    }

    @Test
    public void aSnapShownOnTheMapIsFlownToUnderATitle() {
        openMap();
        pins("Old Town").get(0).performClick();
        app.follow();
        AppDriver.texts(app.current);
        // in the list, the row's location button shows that snap on the map
        shown().getView().findViewById(R.id.location).performClick();
        app.follow();
        MapFragment map = (MapFragment) shown();
        settle(map);
        // Advances the main looper clock by two seconds so delayed work, such as a timed camera
        // move, runs before the camera is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        CameraPosition camera = map.googleMap.getCameraPosition();
        assertEquals(52.25, camera.target.latitude, 1e-6);
        // Flying to the snap centres on its latitude at zoom 12.
        assertEquals(12f, camera.zoom, 0.001);
        // The snap list's title text must be on screen after the flight, as the test name's title.
        assertTrue(AppDriver.texts(app.current).toString(), AppDriver.texts(app.current).contains(app.current.getString(R.string.snap_list_title)));
        assertEquals(1, pins("Old Town").size());
    }
}
