// Stand-in for CameraX's internal ImageInputConfig (androidx.camera.core.impl.ImageInputConfig) under the name the app's inlined CameraX code uses (app.camera.impl.InputSettings): the input image format key.
package app.camera.impl;

public final class InputSettings {
    public static final Settings.Key<Integer> INPUT_FORMAT = new Settings.Key<>("camerax.core.imageInput.inputFormat");

    private InputSettings() {
    }
}
