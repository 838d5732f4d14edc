/*
 * Base fragment that links a binding fragment to Hilt. It lazily builds one
 * FragmentComponentManager, wraps the context and layout inflater with
 * FragmentComponentManager.createContextWrapper, and injects once on attach. Injection casts to
 * ProfileEditInjector and ProfileEditFragment, so only ProfileEditFragment instances can be
 * injected.
 */
package profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui3.BaseBindingFragment;
import app.ui3.BaseViewModel;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.injection.DefaultViewModelFactories;

public abstract class HiltFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseBindingFragment<Binding, ViewModel>
        implements GeneratedComponentManager {

    // Local fields --------------

    public final Object componentLock = new Object();

    /**
     * Built at most once by double-checked locking in generatedComponent; volatile makes the
     * finished manager visible to threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Created from the base context on first need and then kept; getContext returns it in place of
     * the base context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set before inject runs, so the two onAttach overloads together inject once, and a failed
     * inject is not retried.
     */
    public boolean injected = false;

    // Lifecycle -----------------

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach is allowed only to the activity the existing wrapper was made for; any
        // other activity fails this check.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    // Base

    @Override
    public final Object generatedComponent() {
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
        // Before attach, with neither a base context nor a wrapper, null is returned; otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Helpers -------------------

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ProfileEditInjector injector = (ProfileEditInjector) generatedComponent();
            injector.inject((ProfileEditFragment) this);
        }
    }
}
