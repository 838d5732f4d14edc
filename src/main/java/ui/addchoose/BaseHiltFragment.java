/*
 * Base fragment that hooks the screen into Hilt injection. On attach it wraps the host context
 * through FragmentComponentManager and injects the fragment once. The component manager is created
 * lazily with double-checked locking and supplies the component that is cast to FragmentInjector.
 * getContext and the layout inflater both hand out wrapped contexts, and the default view model
 * factory is routed through DefaultViewModelFactories.
 */
package ui.addchoose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui3.BaseBindingFragment;
import app.ui3.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.injection.DefaultViewModelFactories;
import app.utils.AppUtils;

public abstract class BaseHiltFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBindingFragment<Binding, ViewModel> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject; this flag makes every call after the first a no-op.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach is allowed only if the existing wrapper's activity is the one now
        // attaching; otherwise require fails with the given message.
        AppUtils.require(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context too, so views inflated by this fragment get the
        // component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked outside and inside the lock. componentManager is volatile, so a thread that
        // skips the lock still sees a fully built manager.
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
        // Returns null only while there is no base context and no wrapper yet. Once a wrapper
        // exists, it is returned even if super's context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).injectFragment((AddChooseFragment) this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
