package app.maintenance;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import app.ui3.BaseBindingViewModelActivity;
import app.ui3.BaseViewModel;

import components.GeneratedComponentManager;

import viewmodel.ViewModelProviderFactories;

/**
 * Base for activities whose Hilt component is built lazily. The listener created in the
 * constructor injects the activity on its first context.
 */
public abstract class InjectableActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseBindingViewModelActivity<Binding, ViewModel>
        implements GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        super();
        K(new InjectionContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.r();
    }

    @Override
    public h0_2.b_2 y() {
        // Wraps the factory from super.y() for this activity.
        return ViewModelProviderFactories.getActivityFactory(this, super.y());
    }
}
