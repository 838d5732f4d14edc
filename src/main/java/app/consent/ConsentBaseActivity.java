/*
 * Base activity for consent screens. It lazily creates a Hilt ActivityComponentManager and exposes
 * the component that manager generates. The constructor registers ConsentAttachCallback, so the
 * component's attach runs once the context becomes available. The default ViewModel factory is
 * wrapped through DefaultViewModelFactories.
 */
package app.consent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui3.BaseBindingViewModelActivity;
import app.ui3.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.injection.DefaultViewModelFactories;

public abstract class ConsentBaseActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBindingViewModelActivity<Binding, ViewModel> implements GeneratedComponentManager
{
    /**
     * volatile together with lock gives double-checked lazy creation, so only one manager is built
     * even when threads race.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by ConsentAttachCallback on the first attach, which stops it from attaching twice.
     */
    public boolean consentShown = false;
    
    public ConsentBaseActivity() {
        this.addOnContextAvailableListener(new ConsentAttachCallback(this));
    }
    
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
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
