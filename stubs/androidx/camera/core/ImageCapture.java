// Stand-in for CameraX (androidx.camera.core.ImageCapture): takes a picture into the given file. There is no camera device here: the picture is a real JPEG drawn from the lens, flash mode and target rotation (a plain test card), written on a background thread and reported on the given executor.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * The picture's size follows targetRotation and aspectRatio only, not a camera: rotation 0 or 2 is
 * portrait, and any ratio other than 1 counts as 4:3, so rotation 0 with ratio 0 gives 960 by 1280
 * and rotation 1 with ratio 1 gives 1280 by 720. This Builder has no capture-mode or rotation
 * setter, so build always fixes CAPTURE_MODE_MINIMIZE_LATENCY, hence JPEG quality 80, and rotation
 * 0, whereas CameraX defaults the rotation to the display's. The flash mode only tints the drawn
 * circle; no flash fires.
 */
public class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;

    private final Object lock = new Object();
    private int flashMode;
    private final int captureMode;

    private final int aspectRatio;

    protected ImageCapture(int flashMode, int captureMode, int rotation, int aspectRatio) {
        this.aspectRatio = aspectRatio;
        this.flashMode = flashMode;
        this.captureMode = captureMode;
        this.targetRotation = rotation;
    }

    public int getFlashMode() {
        synchronized (lock) {
            return flashMode;
        }
    }

    public void setFlashMode(int flashMode) {
        if (flashMode != FLASH_MODE_AUTO && flashMode != FLASH_MODE_ON && flashMode != FLASH_MODE_OFF) {
            throw new IllegalArgumentException("Invalid flash mode: " + flashMode);
        }
        synchronized (lock) {
            this.flashMode = flashMode;
        }
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    /** The rotation a picture is taken in (a subclass may keep it in its own config). */
    protected int captureRotation() {
        return targetRotation;
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }

    }

    public static class OutputFileOptions {
        final File file;

        protected OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        final Camera camera = boundCamera;
        final int flash = getFlashMode();
        final int rotation = captureRotation();
        new Thread(() -> {
            if (camera == null) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera [" + this + "]", null)));
                return;
            }
            try {
                writeJpeg(options.file, camera.getCameraInfo().getLensFacing(), flash, rotation);
                executor.execute(() -> callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file))));
            } catch (IOException e) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write or close the file", e)));
            }
        }, "ImageCapture").start();
    }

    private void writeJpeg(File file, int lensFacing, int flash, int rotation) throws IOException {
        boolean portrait = rotation == 0 || rotation == 2;
        int longSide = 1280;
        int shortSide = aspectRatio == 1 ? 720 : 960;
        int width = portrait ? shortSide : longSide;
        int height = portrait ? longSide : shortSide;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(lensFacing == CameraSelector.LENS_FACING_BACK ? Color.rgb(70, 110, 160) : Color.rgb(160, 110, 70));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(flash == FLASH_MODE_ON ? Color.WHITE : Color.LTGRAY);
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 4f, paint);
        int quality = captureMode == CAPTURE_MODE_MAXIMIZE_QUALITY ? 95 : 80;
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("JPEG encoding failed");
            }
        } finally {
            bitmap.recycle();
        }
    }

    public static final class Builder {
        private int flashMode = FLASH_MODE_OFF;
        private int aspectRatio;

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        /** 0 is 4:3, 1 is 16:9 (CameraX AspectRatio). */
        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(flashMode, CAPTURE_MODE_MINIMIZE_LATENCY, 0, aspectRatio);
        }
    }
}
