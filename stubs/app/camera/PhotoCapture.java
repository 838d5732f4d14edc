// Stand-in for CameraX's ImageCapture with the internals the app's inlined CameraX code reaches (androidx.camera.core.ImageCapture built from an ImageCaptureConfig) under the name that code uses (app.camera.PhotoCapture): current and use-case configs, crop aspect ratio, the flash mode under its lock, the output target and saved callback of takePicture.
package app.camera;

import android.net.Uri;
import android.util.Rational;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;
import java.util.concurrent.Executor;

import app.camera.impl.CameraHandle;
import app.camera.impl.CaptureSettings;
import app.camera.impl.ImageOutputOptions;
import app.camera.impl.MutableOptions;
import app.camera.impl.OptionsBundle;
import app.camera.impl.Settings;
import app.camera.impl.UseCaseOptions;

public final class PhotoCapture extends ImageCapture {
    public Rational cropAspectRatio;
    /** The config in force (the use-case config merged with the camera's, once bound). */
    public Settings currentConfig;
    /** The config the use case was built or last rebuilt with. */
    public CaptureSettings useCaseConfig;
    public Settings extendedConfig;
    public Settings cameraConfig;
    public final Object flashModeLock = new Object();
    public int flashMode;

    public PhotoCapture(CaptureSettings config) {
        super(config.retrieve(CaptureSettings.FLASH_MODE, FLASH_MODE_OFF),
                config.retrieve(CaptureSettings.CAPTURE_MODE, CAPTURE_MODE_MINIMIZE_LATENCY),
                config.getTargetRotation(0),
                config.retrieve(ImageOutputOptions.TARGET_ASPECT_RATIO, 0));
        this.useCaseConfig = config;
        this.currentConfig = config;
        this.flashMode = config.retrieve(CaptureSettings.FLASH_MODE, FLASH_MODE_OFF);
    }

    public int getTargetRotation() {
        return ((ImageOutputOptions) currentConfig).getTargetRotation(0);
    }

    @Override
    public void setTargetRotation(int rotation) {
        MutableOptions options = MutableOptions.from(useCaseConfig);
        options.insert(ImageOutputOptions.TARGET_ROTATION, Settings.Priority.OPTIONAL, rotation);
        useCaseConfig = new CaptureSettings(options);
        CameraHandle camera = getCamera();
        currentConfig = camera == null ? useCaseConfig : mergeConfigs(camera.getInfo(), extendedConfig, cameraConfig);
    }

    @Override
    protected int captureRotation() {
        return getTargetRotation();
    }

    /** A builder over a copy of config's options. */
    public UseCaseOptions.Builder getConfigBuilder(Settings config) {
        return new Builder(MutableOptions.from(config));
    }

    /** The bound camera, or null. */
    public CameraHandle getCamera() {
        Camera camera = attachedCamera();
        return camera instanceof CameraHandle ? (CameraHandle) camera : null;
    }

    /** The use-case config overridden by the extended and then the camera config (each may be null). */
    public Settings mergeConfigs(CameraDetails info, Settings extended, Settings camera) {
        return new CaptureSettings(OptionsBundle.merge(useCaseConfig, extended, camera));
    }

    /** Hands flashMode (written under flashModeLock) to the capture. */
    public void applyFlashMode() {
        synchronized (flashModeLock) {
            super.setFlashMode(flashMode);
        }
    }

    @Override
    public void setFlashMode(int flashMode) {
        synchronized (flashModeLock) {
            super.setFlashMode(flashMode);
            this.flashMode = flashMode;
        }
    }

    public void takePicture(OutputTarget target, Executor executor, SavedCallback callback) {
        super.takePicture(target, executor, new OnImageSavedCallback() {
            @Override
            public void onImageSaved(OutputFileResults outputFileResults) {
                callback.onImageSaved(new SavedResult(outputFileResults.getSavedUri()));
            }

            @Override
            public void onError(ImageCaptureException exception) {
                callback.onError(new CaptureFailure(exception.getImageCaptureError(), exception.getMessage(), exception.getCause()));
            }
        });
    }

    /** ImageCapture.OutputFileOptions: the file, then content resolver, save collection, content values, metadata (unused here). */
    public static final class OutputTarget extends OutputFileOptions {
        public OutputTarget(File file, Object contentResolver, Object saveCollection, Object contentValues, Object outputStream, Object metadata) {
            super(file);
        }
    }

    /** ImageCapture.OnImageSavedCallback. */
    public interface SavedCallback {
        void onImageSaved(SavedResult outputFileResults);

        void onError(CaptureFailure exception);
    }

    /** ImageCapture.OutputFileResults. */
    public static final class SavedResult {
        private final Uri savedUri;

        public SavedResult(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /** ImageCapture.Builder over a MutableOptionsBundle. */
    public static final class Builder implements UseCaseOptions.Builder, ImageOutputOptions.Builder<Builder> {
        private final MutableOptions options;

        public Builder(MutableOptions options) {
            this.options = options;
        }

        @Override
        public Builder setTargetRotation(int rotation) {
            options.insert(ImageOutputOptions.TARGET_ROTATION, Settings.Priority.OPTIONAL, rotation);
            return this;
        }

        @Override
        public Builder setTargetResolution(android.util.Size resolution) {
            options.insert(ImageOutputOptions.TARGET_RESOLUTION, Settings.Priority.OPTIONAL, resolution);
            return this;
        }

        @Override
        public CaptureSettings buildConfig() {
            return new CaptureSettings(options);
        }
    }
}
