/*
 * Drives the camera capture screen. bindViewModel attaches the lazily created CameraViewModel to
 * the layout binding and wires the capture, switch-camera and flash buttons to listeners that hold
 * this activity. It also launches a coroutine that carries a finish lambda and enables an
 * orientation listener. startCamera gets the shared CameraX instance under CameraX.LOCK,
 * initializing it when needed, then chains its future into a CameraBindTask that runs on the main
 * thread. onDestroy has the view model delete the temporary photo and stops the orientation
 * listener.
 */
package pl.rentarex.elnolia.add.camera;

import android.view.View;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.lifecycle.b_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import app.binding.CameraBinding;

import cameraconfig.Config;
import cameraconfig.OptionsUtil;

import app.camera.BoundCamera;
import app.camera.PhotoCapture;
import app.camera.PreviewUseCase;
import camerax.CameraX;
import camerax.CameraXConfig;
import camerax.CameraXGlobals;
import app.camera.Intrinsics;

import app.camera.actions.CameraBaseActivity;
import app.camera.actions.CameraBindTask;
import app.camera.actions.CameraFinishLambda;
import app.camera.actions.CameraOrientationListener;
import app.camera.actions.CameraSwitchListener;
import app.camera.actions.CaptureClickListener;
import app.camera.actions.FlashToggleListener;

import compat.ContextCompat;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.CoroutineStart;

import app.factory.ViewAnimationHelper;

import future.ListenableFuture;

import futures.FutureConverter;
import futures.FutureHolder;

import kotlinx.coroutines.BuildersKt;

import app.runtime.Reflection;

import app.timer.TimerDelayCoroutine;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import pl.rentarex.elnolia.R;

public final class CameraActivity extends CameraBaseActivity {

    public static final int ZERO = 0;

    public int cameraMode = 1;
    public Map<Integer, View> views = new LinkedHashMap<>();
    public final int layoutId = R.layout.activity_camera;
    public PreviewUseCase cameraProvider;
    public PhotoCapture cameraUseCase;
    public BoundCamera imageCaptureUseCase;
    public float zoomLevel;
    private CameraOrientationListener orientationListener;
    /**
     * Resolved on the first getValue. The view model lives in this activity's ViewModelStore,
     * supplied through ViewModelStoreGetter, and is built by the activity's default factory,
     * supplied through DefaultViewModelFactory, so every getViewModel call returns that one
     * instance.
     */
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
        cameraBinding.setViewModel(getViewModel());
        ((CameraBinding) getBinding()).cameraCapture.setOnClickListener(new CaptureClickListener(this));
        ((CameraBinding) getBinding()).switchCameraButton.setOnClickListener(new CameraSwitchListener(this));
        ((CameraBinding) getBinding()).cameraFlash.setOnClickListener(new FlashToggleListener(this));
        CameraFinishLambda finishLambda = new CameraFinishLambda(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext ioContext = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(ioContext, "context");
        // Starts the coroutine in GlobalScope with an empty context and default start. The
        // TimerDelayCoroutine receives 500L, the IO context and the finish lambda, so the IO
        // context reaches the work only through that object.
        BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerDelayCoroutine(500L, ioContext, finishLambda, null));
        // A new listener is created on each bindViewModel call, and onDestroy disables only the
        // one stored last.
        orientationListener = new CameraOrientationListener(this);
        orientationListener.enable();
    }

    @Override
    public void onDestroy() {
        // Deletes the shared temporary photo unless the view model's saved flag is set, and posts
        // false to its finish event, before the base class tears down.
        getViewModel().deleteTempFile();
        // The field is null if bindViewModel never ran. Clearing it afterwards stops a repeated
        // call from disabling the listener twice.
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
        super.onDestroy();
    }

    /**
     * The argument goes only to the CameraBindTask, which uses it once the provider is ready.
     */
    public final void startCamera(int i) {
        ProcessCameraProvider appInstance = ProcessCameraProvider.c;
        Object lock = CameraX.LOCK;
        ListenableFuture instance;
        // Obtain the CameraX instance, configuring and initializing it when none is usable yet
        synchronized (lock) {
            // Recorded before anything below changes the provider, so the configuration step runs
            // only when no provider was set on entry.
            boolean isConfigured = CameraX.configProvider != null;
            instance = CameraX.getInstanceFuture();
            // A finished future is probed with get(). Success keeps it. An ExecutionException
            // means the earlier initialization failed, so CameraX is shut down and instance is
            // nulled to force a fresh initialization below. A future that is still pending is kept
            // and waited on by the listeners further down.
            if (instance.isDone()) {
                try {
                    instance.get();
                } catch (InterruptedException e) {
                    throw new RuntimeException("Unexpected thread interrupt. Should not be possible since future is already complete.", e);
                } catch (ExecutionException e) {
                    CameraX.shutdown();
                    instance = null;
                }
            }
            if (instance == null) {
                if (!isConfigured) {
                    // The provider is looked up through this activity. Without one CameraX cannot
                    // be initialized, hence the exception in the else branch.
                    CameraXConfig.Provider provider = CameraX.getConfigProvider(this);
                    if (provider != null) {
                        Intrinsics.checkState(CameraX.configProvider == null, "CameraX has already been configured. To use a different configuration, shutdown() must be called.");
                        CameraX.configProvider = provider;
                        CameraXConfig cameraXConfig = provider.getCameraXConfig();
                        Config.Option<Integer> minLogLevelOption = CameraXConfig.MIN_LOG_LEVEL;
                        Objects.requireNonNull(cameraXConfig);
                        // MIN_LOG_LEVEL is optional. retrieveOption returns the null default when
                        // the config lacks it, which leaves CameraXGlobals.logLevel unchanged.
                        Integer minLogLevel = (Integer) OptionsUtil.retrieveOption(cameraXConfig, minLogLevelOption, null);
                        if (minLogLevel != null) {
                            CameraXGlobals.logLevel = minLogLevel;
                        }
                    } else {
                        throw new IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.");
                    }
                }
                // Initialization replaces the null or failed future, so the future is read again
                // for the chaining below.
                CameraX.initialize(this);
                instance = CameraX.getInstanceFuture();
            }
        }
        // Resolve the process camera provider from the CameraX instance, then bind on the main thread
        b_2 providerFunction = b_2.w;
        Executor executor = ViewAnimationHelper.getIoExecutor();
        FutureConverter converter = new FutureConverter(providerFunction);
        // The holder wraps the converter built from b_2.w together with the instance future, and
        // is registered on that future to run on the IO executor.
        FutureHolder holder = new FutureHolder<>(converter, instance);
        instance.addListener(holder, executor);
        CameraBindTask bindTask = new CameraBindTask(holder, this, i);
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        // The bind task listens on holder.delegate rather than on instance, and the main executor
        // runs it on the UI thread.
        holder.delegate.addListener(bindTask, mainExecutor);
    }

}
