/*
 * Base activity that lazily creates one shared ActivityComponentManager and registers a listener
 * so the WebActivity is injected once its context becomes available. View models come from the
 * default factory wrapped by DefaultViewModelFactories. The injected flag is shared with
 * WebActivityCallback, which keeps injection to a single pass.
 */
package terms.web;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui3.BaseBindingViewModelActivity;
import app.ui3.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.DefaultViewModelFactories;

public abstract class BaseWebActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBindingViewModelActivity<Binding, ViewModel> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseWebActivity() {
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new WebActivityCallback(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures there is one component manager per
        // activity.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
