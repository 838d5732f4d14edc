package app.camera.actions;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import app.ui3.BaseBindingViewModelActivity;
import app.ui3.BaseViewModel;
import app.components.ComponentProvider;
import app.viewmodels.ViewModelProviderFactories;

public abstract class CameraBaseActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseBindingViewModelActivity<Binding, ViewModel> implements ComponentProvider {
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public boolean injected = false;

    public CameraBaseActivity() {
        // Registered in the constructor so the listener exists before any context is attached.
        this.K(new ContextAvailableListener((CameraBaseActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so that a thread skipping the lock never
        // sees a partly built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.r();
    }

    @Override
    public h0_2.b_2 y() {
        // Wraps the default factory instead of replacing it, so the defaults still serve as the
        // fallback.
        return ViewModelProviderFactories.forActivity(this, super.y());
    }
}
