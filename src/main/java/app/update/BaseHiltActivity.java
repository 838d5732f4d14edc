/*
 * Gives a data-binding activity a lazily built Hilt activity component and injects it once, as
 * soon as a context becomes available. The constructor registers an InjectOnContextAvailable
 * listener, which checks the injected flag and then calls generatedComponent. That method creates
 * the ActivityComponentManager under componentLock. The default view-model factory is routed
 * through the app's injection factories.
 */
package app.update;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui3.BaseBindingViewModelActivity;
import app.ui3.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity<Binding extends ViewDataBinding, vm extends BaseViewModel> extends BaseBindingViewModelActivity<Binding,vm> implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager once another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;
    public boolean injected;

    public BaseHiltActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new InjectOnContextAvailable(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // After the first call the lock is skipped, and every later call reuses the same manager.
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
