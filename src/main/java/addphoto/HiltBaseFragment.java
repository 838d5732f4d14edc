/*
 * Hooks Hilt into the fragment's attach sequence. Both onAttach overloads wrap the context once
 * and inject once, and the component manager is created lazily under a lock. getContext and
 * onGetLayoutInflater hand out the Hilt context wrapper instead of the raw context. The default
 * ViewModel factory goes through Hilt's fragment factory, with the superclass factory passed
 * along.
 */
package addphoto;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui3.BaseBindingFragment;
import app.ui3.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseBindingFragment<Binding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so the two onAttach overloads inject only once per instance.
     */
    public boolean injected = false;

    /**
     * The casts require the generated component to implement AddPhotoDetailsInjector and this to
     * be an AddPhotoDetailsFragment. Any other subclass fails with ClassCastException.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((AddPhotoDetailsInjector) generatedComponent()).inject((AddPhotoDetailsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Attaching again to a different activity fails here, because the wrapper built for the
        // first activity is kept.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so a thread that skips the lock
        // still sees a fully built manager. The second check inside the lock stops two managers
        // from being created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only before any attach. Once the wrapper exists, it is returned even if
        // super.getContext() is null again.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Built once from the first attached context and then reused.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.injection.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
