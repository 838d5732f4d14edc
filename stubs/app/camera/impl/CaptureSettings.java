// Stand-in for CameraX's internal ImageCaptureConfig (androidx.camera.core.impl.ImageCaptureConfig) under the name the app's inlined CameraX code uses (app.camera.impl.CaptureSettings): the capture options' keys and a built capture config.
package app.camera.impl;

public final class CaptureSettings extends OptionsBundle {
    public static final Key<Integer> CAPTURE_MODE = new Key<>("camerax.core.imageCapture.captureMode");
    public static final Key<Integer> FLASH_MODE = new Key<>("camerax.core.imageCapture.flashMode");
    public static final Key<Integer> BUFFER_FORMAT = new Key<>("camerax.core.imageCapture.bufferFormat");
    public static final Key<Object> CAPTURE_PROCESSOR = new Key<>("camerax.core.imageCapture.captureProcessor");
    public static final Key<Integer> MAX_CAPTURE_STAGES = new Key<>("camerax.core.imageCapture.maxCaptureStages");

    public CaptureSettings(Settings source) {
        super(source);
    }
}
