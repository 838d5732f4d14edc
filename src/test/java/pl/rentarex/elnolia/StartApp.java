package pl.rentarex.elnolia;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start command (not part of the test suite: its name matches no test pattern): starts
 * the backend stand-in, starts the app from its manifest under Robolectric, follows it to the
 * screen a user lands on and prints that screen and its texts. System properties:
 * start.maintenance=true, start.requiredVersion=N set the backend's state.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver app = AppDriver.withBackend();
        app.backend.maintenance = Boolean.getBoolean("start.maintenance");
        app.backend.requiredVersionCode = Integer.getInteger("start.requiredVersion", 0);
        try {
            Activity screen = app.start();
            System.out.println("Backend stand-in: " + app.backend.baseUrl());
            System.out.println("Landed on: " + screen.getClass().getSimpleName());
            for (String text : AppDriver.texts(screen)) System.out.println("  | " + text);
        } finally {
            app.stop();
        }
    }
}
