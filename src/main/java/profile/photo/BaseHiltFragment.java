/*
 * Adds Hilt injection to a data-binding fragment by wrapping its context and injecting once on
 * attach. Both onAttach overloads build the component-aware context wrapper and then call
 * injectIfNecessary. That method flips the injected flag and injects through the lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out the wrapped context, so
 * callers and inflated views see it. Once built, the wrapper is reused.
 */
package profile.photo;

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

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBindingFragment<Binding,ViewModel> implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        // marks the attach callback as handled
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach is accepted only when the stored wrapper belongs to the same activity.
        // Attaching to a different activity fails this state check, because the wrapper built
        // earlier would still point at the old one.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that views inflated by this fragment get a context tied
        // to its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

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
        // Before attach both contexts are null, so this returns null rather than building a
        // wrapper around a null base.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        // Built at most once. Later calls return early even if the base context has changed, which
        // is why onAttach verifies the activity first.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNecessary() {
        if (!injected) {
            // Setting the flag first keeps the two onAttach paths from injecting twice. The cast
            // requires this instance to be a ProfilePhotoPickFragment.
            injected = true;
            ((ProfilePhotoPickFragmentInjector) generatedComponent()).inject((ProfilePhotoPickFragment)this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.injection.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
