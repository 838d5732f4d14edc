/*
 * Save callback for a capture. On success it posts TRUE to the view model's finishEvent and shows
 * the saved photo in the preview image. On error it only prints the stack trace.
 */
package app.camera.actions;

import java.util.Objects;

import app.binding.CameraBinding;
import app.camera.CaptureFailure;
import app.camera.Checks;
import app.camera.PhotoCapture;
import app.imaging.RotateTransformation;
import app.storage.FileUtils;

import pl.rentarex.elnolia.add.camera.CameraActivity;

public final class PhotoSavedCallback implements PhotoCapture.SavedCallback {
    public final CameraActivity activity;

    public PhotoSavedCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSaved(PhotoCapture.SavedResult outputFileResults) {
        Checks.checkNotNullParameter(outputFileResults, "output");
        this.activity.getViewModel().finishEvent.postValue(Boolean.TRUE);
        CameraActivity activity = this.activity;
        // Glide loads FileUtils.photoFile, written by the capture click, rotated by
        // activity.zoomLevel, which the orientation listener last set, for example to 90.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // shows the taken photo, rotated to the current device orientation
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(FileUtils.photoFile)
                .transform(new RotateTransformation(this.activity.zoomLevel)))
                .into(((CameraBinding) this.activity.getBinding()).photoPreview);
    }

    @Override
    public void onError(CaptureFailure e) {
        Checks.checkNotNullParameter(e, "exc");
        e.printStackTrace();
    }
}
