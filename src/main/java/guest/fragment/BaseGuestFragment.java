/*
 * Base fragment that builds its dependency component lazily, wraps its context and layout inflater
 * with that component, and injects the GuestFragment once on attach. Both onAttach variants set up
 * the context wrapper before calling injectOnce. getContext returns the wrapper rather than the
 * raw context, and view models come from the default factory wrapped by DefaultViewModelFactories.
 */
package guest.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.utils.AppUtils;

import app.ui3.BaseBindingFragment;
import app.ui3.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.injection.DefaultViewModelFactories;

public abstract class BaseGuestFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBindingFragment<Binding, ViewModel> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        // Marks the inherited attach step as called
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, its activity must be the one now attaching, so a fragment
        // reattached to a different activity fails this check.
        AppUtils.require(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field makes every caller share one
        // FragmentComponentManager, even across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is detached and no wrapper exists; once the wrapper is
        // created, it keeps being returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() so the raw base context is wrapped; calling this class's
            // getContext override here would recurse back into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so a second onAttach skips injection; the cast
            // assumes this instance is a GuestFragment.
            this.injected = true;
            ((GuestFragmentInjector) generatedComponent()).inject((GuestFragment) this);
        }
    }
}
