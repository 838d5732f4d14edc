/*
 * Runnable that takes the camera provider future and builds a preview use case and a photo capture
 * use case, stores both on the activity, and binds them to the lens chosen by the rotation value.
 * The capture options are filled in and checked by hand before the PhotoCapture is built: the
 * aspect ratio and flash mode are set, the input format is derived, and the stage count, IO
 * executor and flash mode are checked. Failures while binding or wiring the preview are only
 * logged. Anything thrown earlier is rethrown unchanged, including checked exceptions from the
 * future.
 */
package app.camera.actions;

import android.util.Rational;
import android.util.Size;
import android.view.View;

import androidx.camera.view.PreviewView;

import app.camera.BoundCamera;
import app.camera.CameraDetails;
import app.camera.CameraMatcher;
import app.camera.CameraPicker;
import app.camera.Checks;
import app.camera.PhotoCapture;
import app.camera.PreviewUseCase;
import app.camera.impl.CaptureSettings;
import app.camera.impl.ImageOutputOptions;
import app.camera.impl.InputSettings;
import app.camera.impl.LensFacingMatcher;
import app.camera.impl.Messages;
import app.camera.impl.MutableOptions;
import app.camera.impl.Settings;
import app.camera.io.IoOptions;
import app.factory.ViewAnimationHelper;
import future.ObservableFuture;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executor;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.add.camera.CameraActivity;

public final class CameraBindTask implements Runnable {
    public final ObservableFuture cameraProviderFuture;
    public final CameraActivity activity;
    public final int rotation;

    public CameraBindTask(ObservableFuture cameraProviderFuture, CameraActivity activity, int rotation) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.activity = activity;
        this.rotation = rotation;
    }

    @Override
    public final void run() {
        try {
            ObservableFuture cameraProviderFuture = this.cameraProviderFuture;
            CameraActivity activity = this.activity;
            int rotation = this.rotation;
            Checks.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            Checks.checkNotNullParameter(activity, "this$0");
            // The result is cast to the provider type used for binding; any other type fails the
            // cast, and the outer catch rethrows it.
            Object followType = cameraProviderFuture.get();
            Checks.checkNotNullExpressionValue(followType, "cameraProviderFuture.get()");
            androidx.camera.lifecycle.c_2 followEntities = (androidx.camera.lifecycle.c_2) followType;
            MutableOptions preview;
            PreviewUseCase.Builder followRequester = new PreviewUseCase.Builder(preview = MutableOptions.create());
            CameraDetails followInfo = null;
            // Rejects a preview config that carries both a target aspect ratio and a target
            // resolution.
            if (preview.retrieve(ImageOutputOptions.TARGET_ASPECT_RATIO, null) != null
                    && preview.retrieve(ImageOutputOptions.TARGET_RESOLUTION, null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
            // The preview use case is kept in activity.cameraProvider, which the binding step and
            // the surface wiring below read back.
            activity.cameraProvider = new PreviewUseCase(followRequester.buildConfig());
            MutableOptions mutableOptionsBundle;
            PhotoCapture.Builder builder = new PhotoCapture.Builder(mutableOptionsBundle = MutableOptions.create());
            Integer captureMode = 1;
            // These entries go into the same bundle the builder was created with, so the checks
            // below read them back.
            mutableOptionsBundle.insert(ImageOutputOptions.TARGET_ASPECT_RATIO, Settings.Priority.OPTIONAL, captureMode);
            Integer flashMode = 0;
            mutableOptionsBundle.insert(CaptureSettings.FLASH_MODE, Settings.Priority.OPTIONAL, flashMode);
            // An aspect ratio was just inserted, so this guard throws only when a target
            // resolution is also present.
            Object resolution = mutableOptionsBundle.retrieve(ImageOutputOptions.TARGET_ASPECT_RATIO, null);
            if (resolution != null) {
                Object resolution2 = mutableOptionsBundle.retrieve(ImageOutputOptions.TARGET_RESOLUTION, null);
                if (resolution2 != null) {
                    throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                }
            }
            // When a buffer format is set, the input format copies it and a capture processor must
            // be absent. Otherwise the input format depends only on whether a capture processor is
            // present.
            Integer aspectRatio = mutableOptionsBundle.retrieve(CaptureSettings.BUFFER_FORMAT, null);
            if (aspectRatio != null) {
                Object additionalPackageProperties = mutableOptionsBundle.retrieve(CaptureSettings.CAPTURE_PROCESSOR, null);
                Checks.checkArgument(additionalPackageProperties == null, "Cannot set buffer format with CaptureProcessor defined.");
                mutableOptionsBundle.insert(InputSettings.INPUT_FORMAT, Settings.Priority.OPTIONAL, aspectRatio);
            } else {
                // 35 is the YUV_420_888 image format, 256 is JPEG
                Object additionalPackageProperties = mutableOptionsBundle.retrieve(CaptureSettings.CAPTURE_PROCESSOR, null);
                if (additionalPackageProperties != null) {
                    mutableOptionsBundle.insert(InputSettings.INPUT_FORMAT, Settings.Priority.OPTIONAL, (Integer) 35);
                } else {
                    mutableOptionsBundle.insert(InputSettings.INPUT_FORMAT, Settings.Priority.OPTIONAL, (Integer) 256);
                }
            }
            PhotoCapture ImageCapture = new PhotoCapture(builder.buildConfig());
            // A target resolution, if any, becomes the crop ratio: 4000x3000 gives a Rational
            // equal to 4/3. The orientation listener later rotates this ratio.
            Size unpackedResolution = mutableOptionsBundle.retrieve(ImageOutputOptions.TARGET_RESOLUTION, null);
            if (unpackedResolution != null) {
                ImageCapture.cropAspectRatio = new Rational(unpackedResolution.getWidth(), unpackedResolution.getHeight());
            }
            // The outstanding capture count defaults to 2 when unset and must be at least 1.
            Integer number = mutableOptionsBundle.retrieve(CaptureSettings.MAX_CAPTURE_STAGES, 2);
            Checks.checkArgument(number.intValue() >= 1, "Maximum outstanding image count must be at least 1");
            // The IO executor falls back to ViewAnimationHelper's callback executor; a null result
            // is rejected.
            Executor orNull = (Executor) mutableOptionsBundle.retrieve(IoOptions.IO_EXECUTOR, ViewAnimationHelper.getCallbackExecutor());
            Checks.checkNotNull(orNull, "The IO executor can't be null");
            Settings.Key optionValue = CaptureSettings.FLASH_MODE;
            // Any stored flash mode must be 0, 1 or 2; the 0 inserted above meets this.
            if (mutableOptionsBundle.contains(optionValue)) {
                int newFlashMode = (Integer) mutableOptionsBundle.get(optionValue);
                if (newFlashMode != 0 && newFlashMode != 1 && newFlashMode != 2) {
                    throw new IllegalArgumentException(Messages.withValue("The flash mode is not allowed to set: ", newFlashMode));
                }
            }
            activity.cameraUseCase = ImageCapture;
            // The same rotation value is remembered as cameraMode and picks the lens. The switch
            // listener's toggle and the finish lambda's restart both read it.
            activity.cameraMode = rotation;
            LinkedHashSet<CameraMatcher> set = new LinkedHashSet<>();
            set.add(new LensFacingMatcher(rotation));
            CameraPicker position = new CameraPicker(set);
            try {
                // b() is called on the provider. Then a(...) receives the activity, the lens
                // picker and both use cases, and its BoundCamera result is stored as
                // imageCaptureUseCase.
                followEntities.b();
                activity.imageCaptureUseCase = followEntities.a(activity, position, activity.cameraProvider, activity.cameraUseCase);
                PreviewUseCase previewUseCase = activity.cameraProvider;
                if (previewUseCase != null) {
                    Integer valueId = R.id.viewFinder;
                    // The view-finder lookup uses activity.views as a cache. A hit is reused, and
                    // a miss falls back to the delegate's findViewById. Only a non-null result is
                    // stored.
                    Map<Integer, View> map = activity.views;
                    View PreviewViewOutput = map.get(valueId);
                    if (PreviewViewOutput == null) {
                        View rootView = activity.getDelegate().findViewById(valueId);
                        if (rootView == null) {
                            rootView = null;
                            PreviewViewOutput = null;
                        } else {
                            PreviewViewOutput = rootView;
                            map.put(valueId, PreviewViewOutput);
                        }
                    }
                    PreviewView previewView = (PreviewView) PreviewViewOutput;
                    // Camera details come from the bound camera when there is one; otherwise null
                    // is passed to the preview view.
                    BoundCamera boundCamera = activity.imageCaptureUseCase;
                    if (boundCamera != null) {
                        followInfo = boundCamera.getDetails();
                    }
                    previewUseCase.setSurfaceProvider(previewView.a(followInfo));
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        } catch (Throwable e) {
            // Rethrows any earlier Throwable, checked or not, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
