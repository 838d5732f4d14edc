// Stand-in for CameraX's ImageCaptureException under the name the app's inlined CameraX code uses (app.camera.CaptureFailure).
package app.camera;

import androidx.camera.core.ImageCaptureException;

public final class CaptureFailure extends ImageCaptureException {
    public CaptureFailure(int imageCaptureError, String message, Throwable cause) {
        super(imageCaptureError, message, cause);
    }
}
