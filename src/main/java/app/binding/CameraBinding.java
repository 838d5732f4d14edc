package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import pl.rentarex.elnolia.add.camera.CameraViewModel;

/**
 * Base for the camera binding. Before a photo is taken the shutter, flash and switch controls are
 * shown; after it, the preview with the accept and dismiss buttons. The binding class names the
 * six views in its constructor order (switchButton = shutter, galleryButton = flash toggle,
 * flashButton = accept, captureButton = dismiss, timerView = taken-photo preview, closeButton =
 * lens switch); the activity's listeners use cameraCapture, cameraFlash and switchCameraButton, so
 * each click listener stays on its own view.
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
    public final ImageView switchButton;
    public final ImageView galleryButton;
    public final ImageView flashButton;
    public final ImageView captureButton;
    public final ImageView timerView;
    public final ImageView closeButton;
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
        this.switchButton = cameraCapture;
        this.galleryButton = cameraFlash;
        this.flashButton = cameraPhotoAccept;
        this.captureButton = cameraPhotoDismiss;
        this.timerView = photoPreview;
        this.closeButton = cameraSwitch;
        this.switchCameraButton = cameraSwitch;
    }

    public abstract void setViewModel(CameraViewModel viewModel);
}
