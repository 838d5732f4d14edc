package injection;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.injection.ActivityC;
import app.injection.DefaultViewModelFactories;
import app.ui3.BaseBindingViewModelActivity;
import app.ui3.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt-style parent of an activity: its component (ActivityC) is built on first use, the activity
 * is injected once when its first context is available, and the default view-model factory is
 * wrapped with the component's.
 */
public abstract class InjectingActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseBindingViewModelActivity<Binding, ViewModel>
        implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectingActivity() {
        super();
        addOnContextAvailableListener(context -> {
            // The flag is set first, so a later context callback never injects twice.
            if (!injected) {
                injected = true;
                inject((ActivityC) generatedComponent());
            }
        });
    }

    /** Calls the component's inject method for this activity. */
    protected abstract void inject(ActivityC component);

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
