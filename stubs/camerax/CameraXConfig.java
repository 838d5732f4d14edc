// Stand-in for CameraX's CameraXConfig (androidx.camera.core.CameraXConfig) under the name the app's inlined CameraX start-up code uses (camerax.CameraXConfig): the process-wide CameraX options; Provider = CameraXConfig.Provider.
package camerax;

import java.util.HashMap;
import java.util.Map;

import cameraconfig.Config;

public final class CameraXConfig implements Config {
    public static final Config.Option<Integer> MIN_LOG_LEVEL = new Config.Option<>("camerax.core.appConfig.minimumLoggingLevel");

    public interface Provider {
        CameraXConfig getCameraXConfig();
    }

    private final Map<Config.Option<?>, Object> options;

    private CameraXConfig(Map<Config.Option<?>, Object> options) {
        this.options = options;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieveOption(Config.Option<T> option, T valueIfMissing) {
        return options.containsKey(option) ? (T) options.get(option) : valueIfMissing;
    }

    /** The default configuration (the stand-in's camera, the default log level). */
    public static CameraXConfig defaultConfig() {
        return new Builder().build();
    }

    public static final class Builder {
        private final Map<Config.Option<?>, Object> options = new HashMap<>();

        public Builder setMinimumLoggingLevel(int level) {
            options.put(MIN_LOG_LEVEL, level);
            return this;
        }

        public CameraXConfig build() {
            return new CameraXConfig(new HashMap<>(options));
        }
    }
}
