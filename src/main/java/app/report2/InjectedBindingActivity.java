/*
 * Base for data-binding activities that get Hilt injection. The constructor registers a listener
 * that injects once a context is available; that listener calls generatedComponent, which lazily
 * builds the activity component manager. The default view-model factory is wrapped by Hilt's
 * activity factory so view models can be injected.
 */
package app.report2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui3.BaseBindingViewModelActivity;
import app.ui3.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.DefaultViewModelFactories;

public abstract class InjectedBindingActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBindingViewModelActivity<Binding, ViewModel> implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation below never hands out a half-built manager to
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set by the injection listener before injecting so a later context callback does not inject a
     * second time.
     */
    public boolean injected = false;

    public InjectedBindingActivity() {
        this.addOnContextAvailableListener(new ReportSnapInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the cheap unsynchronized read covers later calls, and the second
        // read under the lock stops two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
