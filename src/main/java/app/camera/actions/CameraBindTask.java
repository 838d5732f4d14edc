package app.camera.actions;

import android.util.Rational;
import android.util.Size;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import app.camera.Checks;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executor;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.add.camera.CameraActivity;

public final class CameraBindTask implements Runnable {
    public final ListenableFuture cameraProviderFuture;
    public final CameraActivity activity;
    public final int rotation;

    public CameraBindTask(ListenableFuture cameraProviderFuture, CameraActivity activity, int rotation) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.activity = activity;
        this.rotation = rotation;
    }

    @Override
    public final void run() {
        try {
            ListenableFuture cameraProviderFuture = this.cameraProviderFuture;
            CameraActivity activity = this.activity;
            int rotation = this.rotation;
            Checks.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            Checks.checkNotNullParameter(activity, "this$0");
            // get() throws checked exceptions; the outer catch rethrows them unwrapped through
            // sneakyThrow.
            Object followType = cameraProviderFuture.get();
            Checks.checkNotNullExpressionValue(followType, "cameraProviderFuture.get()");
            ProcessCameraProvider followEntities = (ProcessCameraProvider) followType;
            CameraInfo followInfo = null;
            // The preview uses the defaults; capture favours latency, 16:9, with automatic flash.
            activity.cameraProvider = new Preview.Builder().build();
            ImageCapture ImageCapture = new ImageCapture.Builder().setTargetAspectRatio(1).setFlashMode(0).build();
            activity.cameraUseCase = ImageCapture;
            activity.cameraMode = rotation;
            CameraSelector position = new CameraSelector.Builder().requireLensFacing(rotation).build();
            // Binding errors are only printed; the activity keeps its new use cases, and the
            // preview then has no surface provider.
            try {
                followEntities.unbindAll();
                activity.imageCaptureUseCase = followEntities.bindToLifecycle(activity, position, activity.cameraProvider, activity.cameraUseCase);
                Preview previewUseCase = activity.cameraProvider;
                if (previewUseCase != null) {
                    Integer valueId = R.id.viewFinder;
                    // A view found by id is cached in viewCache; a miss is not cached, so it is
                    // looked up again on the next bind.
                    Map<Integer, View> map = activity.viewCache;
                    View PreviewViewOutput = map.get(valueId);
                    if (PreviewViewOutput == null) {
                        View rootView = activity.getRootView().e(valueId);
                        if (rootView == null) {
                            rootView = null;
                            PreviewViewOutput = null;
                        } else {
                            PreviewViewOutput = rootView;
                            map.put(valueId, PreviewViewOutput);
                        }
                    }
                    PreviewView previewView = (PreviewView) PreviewViewOutput;
                    Camera boundCamera = activity.imageCaptureUseCase;
                    if (boundCamera != null) {
                        // Stays null when no camera was bound.
                        followInfo = boundCamera.getCameraInfo();
                    }
                    previewUseCase.setSurfaceProvider(previewView.getSurfaceProvider());
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
