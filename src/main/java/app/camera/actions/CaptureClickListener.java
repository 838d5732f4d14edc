/*
 * Shutter click handler that always plays a press animation. Once a capture use case exists, it
 * also replaces the last unsaved photo with a fresh temp file and starts a capture into it. The
 * file is kept in FileUtils.photoFile. PhotoSavedCallback loads that file after the save, and the
 * next click deletes it unless it was saved.
 */
package app.camera.actions;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.concurrent.Executor;

import app.animation.AnimationChain;
import app.animation.views.PivotScaleViewBlock;
import app.animation.views.RotateScaleViewBlock;
import app.animation.views.SlowAnimViewBlock;
import app.animation.views.ViewAnimators;
import app.binding.CameraBinding;
import app.camera.Checks;
import app.camera.PhotoCapture;
import app.compat.ContextExecutors;
import app.interpolator.Interpolator2;
import app.storage.FileUtils;

import pl.rentarex.elnolia.add.camera.CameraActivity;
import pl.rentarex.elnolia.add.camera.CameraViewModel;

public final class CaptureClickListener implements View.OnClickListener {
    public final CameraActivity activity;

    public CaptureClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            CameraActivity activity = this.activity;
            Checks.checkNotNullParameter(activity, "this$0");
            ViewAnimators animators = ViewAnimators.INSTANCE;
            ImageView imageView = ((CameraBinding) activity.getBinding()).cameraCapture;
            Checks.checkNotNullExpressionValue(imageView, "binding.cameraCapture");
            Interpolator2 interpolator = ViewAnimators.interpolator;
            Checks.checkNotNullParameter(interpolator, "interpolator");
            // press animation of the shutter button
            float DURATION = 300L;
            // With 300 ms, the pivot scale takes 0.2 * 300 = 60 ms and the rotate scale the
            // remaining 240 ms; SlowAnimViewBlock and the 3 are passed as is.
            AnimationChain.create(AnimationChain.please((long) (0.2f * DURATION), interpolator, new PivotScaleViewBlock(imageView))
                            .then((long) (DURATION * 0.8f), interpolator, new RotateScaleViewBlock(imageView)),
                    0L, null, new SlowAnimViewBlock(imageView), 3).start();
            PhotoCapture photoCapture = activity.cameraUseCase;
            // Before the camera is bound, cameraUseCase is null and the click only animates.
            if (photoCapture != null) {
                CameraViewModel cameraViewModel = activity.getViewModel();
                // the previous photo is dropped unless it was saved
                File file = FileUtils.photoFile;
                if (file != null && !cameraViewModel.saved && file.exists()) {
                    file.delete();
                }
                Context context = cameraViewModel.context;
                Checks.checkNotNullParameter(context, "context");
                // Each capture gets a new snap_*.jpg file in the app's external Pictures
                // directory; an IOException here is rethrown by the outer catch.
                File internalPhotoFile = File.createTempFile("snap_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                FileUtils.photoFile = internalPhotoFile;
                Checks.checkNotNullExpressionValue(internalPhotoFile, "createTempFile(\"snap_\", \u2026toTempFile = it\n        }");
                // Only the file is given; every other output option is null.
                PhotoCapture.OutputTarget outputTarget = new PhotoCapture.OutputTarget(internalPhotoFile, null, null, null, null, null);
                // The saved callback runs on the main executor, where it can update the views.
                Executor mainExecutor = ContextExecutors.mainExecutor(activity);
                PhotoSavedCallback callback = new PhotoSavedCallback(activity);
                photoCapture.takePicture(outputTarget, mainExecutor, callback);
            }
        } catch (Throwable e) {
            // Checked exceptions, such as the one createTempFile can throw, escape unwrapped.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
