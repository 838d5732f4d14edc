/*
 * Base activity that wires in dependency injection. The constructor registers a listener that
 * injects the activity once, when its context first becomes available. generatedComponent creates
 * the component manager lazily on first use. The default view-model factory is wrapped so view
 * models can be supplied through the injection factories.
 */
package app.maintenance;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui3.BaseBindingViewModelActivity;
import app.ui3.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import app.injection.DefaultViewModelFactories;

public abstract class InjectableActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseBindingViewModelActivity<Binding, ViewModel>
        implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped by InjectionContextListener so injection happens at most once.
     */
    public boolean injected = false;

    public InjectableActivity() {
        super();
        // Registered in the constructor so injection runs when the context becomes available,
        // ahead of onCreate.
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // The second null check, inside the lock, stops two threads from each creating
                    // a manager.
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from super.getDefaultViewModelProviderFactory() for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
