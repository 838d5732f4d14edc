/*
 * Seeds the fake backend with an owner and three snaps, two public and one with visibility 1, each
 * with a 100 by 100 JPEG photo. It then signs a user in and checks the feed. The adapter's items
 * must hold exactly the two public captions in time order, their text must be drawn, and the first
 * row must show its photo.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.google.firebase.auth.FirebaseAuth;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.beltario.BeltaRioAdapter;
import ui.beltario.BeltaRioItem;

/** Job 9: the home feed shows the backend's public snaps to a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    private AppDriver app;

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
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 3; i++) {
            BackendServer.Snap snap = new BackendServer.Snap();
            snap.id = "snap-" + i;
            snap.ownerId = owner.userId;
            // Snaps 1 and 2 get the captions Sunset 1 and Sunset 2; snap 3 becomes Private 3 with
            // visibility 1, the one the feed must leave out.
            snap.description = (i == 3 ? "Private" : "Sunset ") + i;
            // Snap i is i minutes old, so Sunset 1 is the newest and is listed first.
            snap.createDate = new Date(now - i * 60_000L);
            snap.updateDate = snap.createDate;
            snap.visibility = i == 3 ? 1 : 0;
            snap.lat = 52.2;
            snap.lng = 21.0;
            snap.width = 100;
            snap.height = 100;
            snap.photoName = "photo-" + i + ".jpg";
            // The photo bytes are stored under the same name the snap carries, so the feed can
            // load them from the backend.
            app.backend.snapPhotos.put(snap.photoName, AppDriver.jpeg(100, 100));
            app.backend.snaps.put(snap.id, snap);
        }
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Searches depth first for the first RecyclerView that has a BeltaRioAdapter, and returns null
     * if the tree has none.
     */
    private static BeltaRioAdapter adapter(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BeltaRioAdapter) {
            return (BeltaRioAdapter) ((RecyclerView) view).getAdapter();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BeltaRioAdapter found = adapter(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void publicSnapsOfTheBackendAreListed() {
        app.start();
        app.signIn("cyd@example.org", "secret3", "Cyd");
        List<String> shown = new ArrayList<>();
        for (BeltaRioItem item : adapter(app.current.getWindow().getDecorView()).items) {
            if (item instanceof BeltaRioItem.QuariRia) shown.add(((BeltaRioItem.QuariRia) item).snap.description);
        }
        // Checks the exact list and order: the private snap is absent and the newer snap comes
        // first.
        assertEquals(Arrays.asList("Sunset 1", "Sunset 2"), shown);
        // and the rows are drawn: the user reads the snaps' captions
        List<String> texts = AppDriver.texts(app.current);
        assertTrue(texts.toString(), texts.contains("Sunset 1") && texts.contains("Sunset 2"));
        // with their photos, loaded from the backend
        RecyclerView list = AppDriver.find(app.current.getWindow().getDecorView(), RecyclerView.class);
        // Row 0 holds Sunset 1, and its image view must show a loaded photo.
        assertTrue(app.showsPhoto(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view)));
    }
}
