package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's manifest and the resource apk that aapt makes are what Robolectric loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until ElnoLiaApplication is in the build
public class AppResourcesTest {
    @Test
    public void appResourcesLoadFromTheBuiltApk() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("pl.rentarex.elnolia", context.getPackageName());
        assertEquals("ElnoLia", context.getString(R.string.app_name));
    }
}
