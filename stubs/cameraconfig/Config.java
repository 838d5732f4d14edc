// Stand-in for CameraX's internal Config with its Option (androidx.camera.core.impl.Config) under the name the app's inlined CameraX start-up code uses (cameraconfig.Config).
package cameraconfig;

public interface Config {
    final class Option<T> {
        public final String id;

        public Option(String id) {
            this.id = id;
        }
    }

    <T> T retrieveOption(Option<T> option, T valueIfMissing);
}
