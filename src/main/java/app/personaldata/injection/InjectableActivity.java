/*
 * Base activity that registers ActivityInjectionListener in its constructor, so injection runs
 * when the context becomes available. It creates the Hilt component manager lazily on first
 * generatedComponent call and wraps the default ViewModel factory with the Hilt one.
 */
package app.personaldata.injection;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui3.BaseBindingViewModelActivity;
import app.ui3.BaseViewModel;

/**
 * Activity z wstrzykniami
 * @param <ViewModel> dziedziczy po BaseViewModel
 */
public abstract class InjectableActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel
        > extends BaseBindingViewModelActivity<Binding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Guards lazy creation of componentManager; volatile lets other threads see a manager
     * published under this lock.
     */
    public final Object componentLock;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Read and set by ActivityInjectionListener to keep injection to a single run.
     */
    public boolean injected;

    public InjectableActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed through, so ViewModels not handled by Hilt still use
        // it.
        return app.injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
