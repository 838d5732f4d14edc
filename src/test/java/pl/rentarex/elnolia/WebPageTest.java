package pl.rentarex.elnolia;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import app.binding.ConsentBinding;
import pl.rentarex.elnolia.terms.consent.ConsentActivity;
import pl.rentarex.elnolia.terms.web.WebActivity;

/** Job 3: the web page's close button finishes it. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.withBackend();
        // Signs out before each start so that no Firebase user is left over from an earlier test.
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void closeFinishesThePage() {
        app.start();
        ((ConsentBinding) ((ConsentActivity) app.current).getBinding()).thirdButton.performClick();
        WebActivity web = (WebActivity) app.follow();
        ViewGroup toolbar = (ViewGroup) web.getToolbar();
        // Keeps the last ImageButton child of the toolbar; if there is none, close stays null and
        // the click below throws NullPointerException.
        View close = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) close = toolbar.getChildAt(i);
        }
        close.performClick();
        assertTrue(web.isFinishing());
    }
}
