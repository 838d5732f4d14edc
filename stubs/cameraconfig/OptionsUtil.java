// Stand-in for CameraX's Config.retrieveOption as a static helper, under the name the app's inlined CameraX start-up code uses (cameraconfig.OptionsUtil).
package cameraconfig;

public final class OptionsUtil {
    private OptionsUtil() {
    }

    public static <T> T retrieveOption(Config config, Config.Option<T> option, T valueIfMissing) {
        return config.retrieveOption(option, valueIfMissing);
    }
}
