/*
 * Hilt support for a data-binding fragment. It lazily builds a FragmentComponentManager, wraps the
 * fragment's context with Hilt's context wrapper, and injects dependencies on the first attach.
 * Both onAttach overloads wrap the context and then inject, while fragmentGraphInjected limits
 * injection to one call. getContext and the layout inflater expose the wrapped context, and the
 * default ViewModel factory is routed through Hilt's factories. injectOnce casts this to
 * SettingsFragment, so SettingsFragment is the subclass it serves.
 */
package settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui3.BaseBindingFragment;
import app.ui3.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import app.injection.DefaultViewModelFactories;

import app.utils.AppUtils;

public abstract class BaseHiltFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBindingFragment<Binding, ViewModel> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean fragmentGraphInjected;

    public BaseHiltFragment() {
        this.fragmentGraphInjected = false;
    }

    // Fragment lifecycle methods

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching to a different activity fails this check, because the existing wrapper is
        // bound to the first activity.
        AppUtils.require(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the Hilt-wrapped context rather than the
        // plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is built at most once; later calls reuse it.
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, both the platform context and the wrapper are null, so null is returned;
        // after attach, callers always receive the wrapper.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    public final void initContextWrapper() {
        // The first wrapper is kept for the fragment's lifetime; later calls leave it unchanged.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!this.fragmentGraphInjected) {
            // The flag is set before inject runs, so a second onAttach or a reentrant call does
            // not inject again.
            this.fragmentGraphInjected = true;
            ((FragmentInjector) generatedComponent()).inject((SettingsFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
