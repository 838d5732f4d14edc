/*
 * Adds Hilt injection to BaseBindingFragment. On attach it wraps the context, then injects once by
 * casting the generated component to MapFragmentListener and registering itself as a MapFragment,
 * so only a MapFragment subclass can be injected. getContext and onGetLayoutInflater both hand out
 * Hilt context wrappers, and the default view model factory is routed through
 * DefaultViewModelFactories. The component manager is created lazily, guarded by lock.
 */
package map;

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

public abstract class HiltBaseFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseBindingFragment<Binding, ViewModel>
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile so that the unsynchronized first null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Both onAttach overloads call inject, and the framework's onAttach(Context) also invokes
     * onAttach(Activity), so this flag keeps registration to a single call.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects attaching to a different activity, because the stored wrapper would still point
        // at the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a Hilt-wrapped context tied to this fragment, not the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while the fragment is unattached and no wrapper exists yet; otherwise
        // it builds the wrapper on first use and returns that wrapper instead of the raw context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }

    /**
     * Builds the wrapper at most once; later attaches reuse the same wrapper.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }


    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MapFragmentListener) this.generatedComponent()).register((MapFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hands the framework's default factory to DefaultViewModelFactories.getFragmentFactory
        // and returns the result; for MapFragment, ViewModelFactoryProducer obtains its factory
        // through this method.
        return app.injection.DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    public HiltBaseFragment() {
        super();
    }
}
