/*
 * Gives a data-binding fragment Hilt dependency injection. On attach it wraps the host context,
 * then injects the fragment once through a component that is built lazily. generatedComponent
 * creates the component manager under componentLock. injectOnce casts that component to
 * FragmentInjector. getContext and onGetLayoutInflater hand out the wrapped context, so callers
 * and inflated views see it. Both onAttach overloads call ensureHiltContext before injectOnce, so
 * the wrapper exists before injection starts.
 */
package app.beltario;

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

/**
 * injectOnce casts this to BeltaRioFragment, so BeltaRioFragment is the only subclass that can be
 * injected.
 */
public abstract class BaseHiltFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseBindingFragment<Binding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager {

    // region Variables

    public ContextWrapper hiltContext;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so any later onAttach call skips injecting a second time.
     */
    public boolean injected = false;

    // endregion

    // region Hilt overriden methods

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = this.hiltContext;
        // A wrapper made on an earlier attach must belong to this same activity. It is never
        // reset, so a fragment reattached elsewhere would keep a wrapper over the old activity.
        dagger.hilt.internal.Preconditions.checkState(hiltContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so that two threads racing past the first check
                // build only one manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no base context and no wrapper has been made. Once
        // made, the wrapper is returned even if the base context is gone.
        if (super.getContext() == null && hiltContext == null) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;
    }

    /** Ensures that the [hiltContext] property has been initialized. */
    public final void ensureHiltContext() {
        if (hiltContext == null) {
            hiltContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((BeltaRioFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        injectOnce();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.injection.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // endregion
}
