package pl.rentarex.elnolia.add.camera;

import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import app.binding.CameraBinding;


import app.camera.Intrinsics;

import app.camera.actions.CameraBaseActivity;
import app.camera.actions.CameraBindTask;
import app.camera.actions.CameraFinishLambda;
import app.camera.actions.CameraOrientationListener;
import app.camera.actions.CameraSwitchListener;
import app.camera.actions.CaptureClickListener;
import app.camera.actions.FlashToggleListener;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.CoroutineStart;

import app.factory.ViewAnimationHelper;

import com.google.common.util.concurrent.ListenableFuture;


import kotlinx.coroutines.BuildersKt;

import app.runtime.Reflection;

import app.timer.TimerDelayCoroutine;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import pl.rentarex.elnolia.R;

/**
 * Screen that shows the camera preview and capture, switch and flash buttons. The CameraX instance
 * is obtained or initialized in startCamera, which then binds the use cases for the requested
 * mode.
 */
public final class CameraActivity extends CameraBaseActivity {

    public static final int ZERO = 0;

    public int cameraMode = 1;
    public Map<Integer, View> views = new LinkedHashMap<>();
    public final int layoutId = R.layout.activity_camera;
    public Preview cameraProvider;
    public ImageCapture cameraUseCase;
    public Camera imageCaptureUseCase;
    public float zoomLevel;
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.createKClass(CameraViewModel.class), new ViewModelStoreGetter(this), new DefaultViewModelFactory(this));

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public CameraViewModel getViewModel() {
        return (CameraViewModel) viewModelLazy.getValue();
    }

    @Override
    public void bindViewModel(ViewDataBinding iBinding) {
        CameraBinding cameraBinding = (CameraBinding) iBinding;
        Intrinsics.checkNotNullParameter(cameraBinding, "binding");
        // The view model is attached to the binding before any listener is installed, so the first
        // click already sees a bound model.
        cameraBinding.setViewModel(getViewModel());
        ((CameraBinding) getBinding()).captureButton.setOnClickListener(new CaptureClickListener(this));
        ((CameraBinding) getBinding()).switchCameraButton.setOnClickListener(new CameraSwitchListener(this));
        ((CameraBinding) getBinding()).flashButton.setOnClickListener(new FlashToggleListener(this));
        CameraFinishLambda finishLambda = new CameraFinishLambda(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext ioContext = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(ioContext, "context");
        // After a 500 ms delay on the IO context, the finish lambda runs. It is launched in
        // GlobalScope, so it is not tied to this activity's lifecycle.
        BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerDelayCoroutine(500L, ioContext, finishLambda, null));
        CameraOrientationListener orientationListener = new CameraOrientationListener(this);
        orientationListener.enable();
    }

    @Override
    public void onDestroy() {
        // The temporary photo is removed before the base class tears down. The view model keeps
        // the file once it has been marked saved.
        getViewModel().deleteTempFile();
        super.onDestroy();
    }

    /**
     * i is handed unchanged to CameraBindTask, which binds once the provider future completes.
     */
    public final void startCamera(int i) {
        // Obtain the process camera provider, then bind on the main thread
        ListenableFuture<ProcessCameraProvider> instance = ProcessCameraProvider.getInstance(this);
        CameraBindTask bindTask = new CameraBindTask(instance, this, i);
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        // Binding touches views and the lifecycle, so it runs on the main executor.
        instance.addListener(bindTask, mainExecutor);
    }

}
