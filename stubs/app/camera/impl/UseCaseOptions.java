// Stand-in for CameraX's internal UseCaseConfig (androidx.camera.core.impl.UseCaseConfig) under the name the app's inlined CameraX code uses (app.camera.impl.UseCaseOptions); Builder builds a config.
package app.camera.impl;

public interface UseCaseOptions extends Settings {
    interface Builder {
        Settings buildConfig();
    }
}
