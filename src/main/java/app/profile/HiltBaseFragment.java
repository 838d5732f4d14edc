/*
 * Wires Hilt injection into the binding fragment lifecycle. On attach it wraps the host context
 * once through FragmentComponentManager. It then injects the fragment through the component once,
 * so later getContext and inflater calls hand out the Hilt wrapper. The component manager is built
 * on first demand under a lock and shared by every later caller. The default view model factory is
 * also routed through the injection layer.
 */
package app.profile;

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

public abstract class HiltBaseFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBindingFragment<Binding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    /**
     * Marked volatile so that a thread seeing a non-null manager outside the lock also sees it
     * fully constructed; the double check in generatedComponent relies on this.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs; both onAttach overloads call injectOnce, and this flag keeps a
     * second call from injecting again.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        // no super call here; the base class flag is set directly
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if the fragment is attached again to an activity other than
        // the one its existing wrapper came from; a fresh fragment has no wrapper and passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNeeded();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        // double-checked lazy creation of the component manager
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
        // Before the first attach both are null, so callers get null rather than a wrapper around
        // no context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ProfileInjector) generatedComponent()).inject((MyProfileFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewrapping the inflater's context gives views inflated by this fragment the Hilt
        // fragment context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.injection.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
