/*
 * Base activity for the camera screen. It lazily builds a Hilt ActivityComponentManager, exposes
 * that manager's component, and routes default view-model creation through the injection
 * factories. The constructor registers a ContextAvailableListener. That listener uses
 * generatedComponent() and the injected flag to attach the activity exactly once.
 */
package app.camera.actions;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui3.BaseBindingViewModelActivity;
import app.ui3.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.DefaultViewModelFactories;

public abstract class CameraBaseActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseBindingViewModelActivity<Binding, ViewModel> implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public boolean injected = false;

    public CameraBaseActivity() {
        this.addOnContextAvailableListener(new ContextAvailableListener((CameraBaseActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
