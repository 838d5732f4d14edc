package app.consent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import app.ui3.BaseBindingViewModelActivity;
import app.ui3.BaseViewModel;
import components.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.a_2;
import factories.ViewModelProviderFactories;

public abstract class ConsentBaseActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBindingViewModelActivity<Binding, ViewModel> implements GeneratedComponentManager
{
    public volatile a_2 componentManager;
    public final Object lock = new Object();
    public boolean consentShown = false;
    
    public ConsentBaseActivity() {
        this.K(new ConsentAttachCallback(this));
    }
    
    @Override
    public final Object getGeneratedComponent() {
        // Double-checked locking: the volatile field plus lock ensure one manager per activity,
        // and the inner check catches a thread that created it first.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new a_2(this);
                }
            }
        }
        return componentManager.r();
    }
    
    @Override
    public h0_2.b_2 y() {
        // Wraps the parent's factory rather than replacing it.
        return ViewModelProviderFactories.wrap(this, super.y());
    }
}
