/*
 * Orientation listener that turns the device angle into a rotation step from 0 to 3 and an angle
 * in degrees. When the angle changes, it is stored in activity.zoomLevel and five camera buttons
 * are animated to it. Separately, the capture config's target rotation is rebuilt whenever it
 * differs. On a quarter turn the target resolution is swapped, and the crop ratio is rotated by
 * the change.
 */
package app.camera.actions;

import android.util.Size;
import android.view.OrientationEventListener;
import android.widget.ImageView;

import app.animation.views.ViewAnimators;
import app.binding.CameraBinding;
import app.camera.Checks;
import app.camera.PhotoCapture;
import app.camera.impl.CameraHandle;
import app.camera.impl.ImageOutputOptions;
import app.camera.impl.UseCaseOptions;
import app.geometry.AspectRatios;
import app.rotation.Rotations;

import java.util.Objects;

import pl.rentarex.elnolia.add.camera.CameraActivity;

public final class CameraOrientationListener extends OrientationEventListener {
    public final CameraActivity activity;

    public CameraOrientationListener(CameraActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // device orientation in degrees to a surface rotation constant
        int newRotation;
        // Example: orientation 100 falls in [45,135) and gives step 3, which the next statement
        // maps to 270 degrees.
        if (45 <= orientation && orientation < 135) {
            newRotation = 3;
        } else if (135 <= orientation && orientation < 225) {
            newRotation = 2;
        } else {
            // Angles of 315 and up, angles below 45, and the -1 reported for an unknown
            // orientation all give step 0.
            newRotation = 225 <= orientation && orientation < 315 ? 1 : 0;
        }
        float newRotationAngle = newRotation != 1
                ? (newRotation != 2
                ? (newRotation != 3
                ? 0.0f
                : 270.0f)
                : 180.0f)
                : 90.0f;

        CameraActivity activity = this.activity;
        // zoomLevel holds the last applied angle. The animations run only on a change, and
        // PhotoSavedCallback later reads it to rotate the preview image.
        if (!(activity.zoomLevel == newRotationAngle)) {
            activity.zoomLevel = newRotationAngle;
            CameraActivity activity2 = this.activity;
            Objects.requireNonNull(activity2);
            ViewAnimators animators = ViewAnimators.INSTANCE;
            ImageView imageView = ((CameraBinding) activity2.getBinding()).cameraCapture;
            Checks.checkNotNullExpressionValue(imageView, "binding.cameraCapture");
            // Each button gets the same call with the new angle; the 0L, null and 12 arguments are
            // passed unchanged to every one.
            ViewAnimators.animateScale(animators, imageView, newRotationAngle, 0L, null, 12);
            ImageView imageView2 = ((CameraBinding) activity2.getBinding()).cameraFlash;
            Checks.checkNotNullExpressionValue(imageView2, "binding.cameraFlash");
            ViewAnimators.animateScale(animators, imageView2, newRotationAngle, 0L, null, 12);
            ImageView imageView3 = ((CameraBinding) activity2.getBinding()).cameraSwitch;
            Checks.checkNotNullExpressionValue(imageView3, "binding.cameraSwitch");
            ViewAnimators.animateScale(animators, imageView3, newRotationAngle, 0L, null, 12);
            ImageView imageView4 = ((CameraBinding) activity2.getBinding()).cameraPhotoAccept;
            Checks.checkNotNullExpressionValue(imageView4, "binding.cameraPhotoAccept");
            ViewAnimators.animateScale(animators, imageView4, newRotationAngle, 0L, null, 12);
            ImageView imageView5 = ((CameraBinding) activity2.getBinding()).cameraPhotoDismiss;
            Checks.checkNotNullExpressionValue(imageView5, "binding.cameraPhotoDismiss");
            ViewAnimators.animateScale(animators, imageView5, newRotationAngle, 0L, null, 12);
        }

        PhotoCapture photoCapture = this.activity.cameraUseCase;
        if (photoCapture != null) {
            // Read before the config is replaced, so the crop-ratio step below measures the turn
            // from the old target rotation.
            int oldRotation = photoCapture.getTargetRotation();
            boolean needUpdateTargetDimension = false;
            // -1 means the current config has no target rotation, which forces a rebuild.
            int oldCaptureRotation = ((ImageOutputOptions) photoCapture.currentConfig).getTargetRotation(-1);
            if (oldCaptureRotation == -1 || oldCaptureRotation != newRotation) {
                // The builder starts from useCaseConfig rather than currentConfig.
                UseCaseOptions.Builder configBuilder = photoCapture.getConfigBuilder(photoCapture.useCaseConfig);
                PhotoCapture.Builder captureBuilder = (PhotoCapture.Builder) configBuilder;
                ImageOutputOptions outputOptions = (ImageOutputOptions) captureBuilder.buildConfig();
                int originalRotation = outputOptions.getTargetRotation(-1);
                if (originalRotation == -1 || originalRotation != newRotation) {
                    ((ImageOutputOptions.Builder) configBuilder).setTargetRotation(newRotation);
                }
                // a quarter turn swaps width and height of the target resolution
                if (!(originalRotation == -1 || newRotation == -1 || originalRotation == newRotation)) {
                    // Example: if toDegrees gives 270 and 0, then |270 - 0| % 180 = 90, so a
                    // 1920x1080 target becomes 1080x1920. A half turn gives 0 and keeps the size.
                    int diff1 = Math.abs(Rotations.toDegrees(newRotation) - Rotations.toDegrees(originalRotation)) % 180;
                    if (diff1 == 90) {
                        Size size = outputOptions.getTargetResolution(null);
                        if (size != null) {
                            ((ImageOutputOptions.Builder) configBuilder).setTargetResolution(new Size(size.getHeight(), size.getWidth()));
                        }
                    }
                }
                photoCapture.useCaseConfig = captureBuilder.buildConfig();
                CameraHandle camera = photoCapture.getCamera();
                // With a camera attached, currentConfig merges the camera info with the extended
                // and camera configs; without one it is just useCaseConfig.
                photoCapture.currentConfig = camera == null ? photoCapture.useCaseConfig : photoCapture.mergeConfigs(camera.getInfo(), photoCapture.extendedConfig, photoCapture.cameraConfig);
                needUpdateTargetDimension = true;
            }
            // The crop ratio changes only when the config was rebuilt and a ratio exists. The
            // degree difference, for example 90 when turning from 0 to 90, is passed to
            // AspectRatios.rotate.
            if (needUpdateTargetDimension && photoCapture.cropAspectRatio != null) {
                int oldRotationNumerator = Rotations.toDegrees(oldRotation);
                int diff2 = Math.abs(Rotations.toDegrees(newRotation) - oldRotationNumerator);
                photoCapture.cropAspectRatio = AspectRatios.rotate(diff2, photoCapture.cropAspectRatio);
            }
        }
    }
}
