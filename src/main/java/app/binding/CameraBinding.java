package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import pl.rentarex.elnolia.add.camera.CameraViewModel;

/**
 * Base for the camera binding. Before a photo is taken the shutter, flash and switch controls are
 * shown; after it, the preview with the accept and dismiss buttons. captureButton, flashButton and
 * switchCameraButton are the same views as cameraCapture, cameraFlash and cameraSwitch, under the
 * names the activity uses.
 */
public abstract class CameraBinding extends ViewDataBinding {

    public final ImageView cameraCapture;
    public final ImageView cameraFlash;
    public final ImageView cameraPhotoAccept;
    public final ImageView cameraPhotoDismiss;
    public final ImageView photoPreview;
    public final ImageView cameraSwitch;
    public final Guideline guideline;
    public final PreviewView viewFinder;
    public final ImageView captureButton;
    public final ImageView flashButton;
    public final ImageView switchCameraButton;
    public CameraViewModel viewModel;

    public CameraBinding(Object bindingComponent, View root, int localFieldCount, ImageView cameraCapture, ImageView cameraFlash, ImageView cameraPhotoAccept, ImageView cameraPhotoDismiss, ImageView photoPreview, ImageView cameraSwitch, Guideline guideline, PreviewView viewFinder) {
        super(bindingComponent, root, localFieldCount);
        this.cameraCapture = cameraCapture;
        this.cameraFlash = cameraFlash;
        this.cameraPhotoAccept = cameraPhotoAccept;
        this.cameraPhotoDismiss = cameraPhotoDismiss;
        this.photoPreview = photoPreview;
        this.cameraSwitch = cameraSwitch;
        this.guideline = guideline;
        this.viewFinder = viewFinder;
        this.captureButton = cameraCapture;
        this.flashButton = cameraFlash;
        this.switchCameraButton = cameraSwitch;
    }

    public abstract void setViewModel(CameraViewModel viewModel);
}
