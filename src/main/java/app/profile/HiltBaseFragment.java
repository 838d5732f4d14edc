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
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for Hilt-injected binding fragments. Whichever onAttach overload runs, it builds the
 * wrapped context and injects exactly once.
 */
public abstract class HiltBaseFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBindingFragment<Binding, ViewModel> implements wc.b_2 {

    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so the unsynchronized first read in r() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        // no super call here; the base class flag is set directly
        Y = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity than the wrapper was built for is rejected. On the
        // first attach there is no wrapper yet, so the check passes.
        bf.a_2.e(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNeeded();
        injectOnce();
    }

    @Override
    public final Object r() {
        // double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.r();
    }

    @Override
    public Context E() {
        // Returns null only when neither a base context nor a wrapper exists. Otherwise the
        // wrapper is created if needed and returned.
        if (super.E() == null && contextWrapper == null) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.E(), this);
        }
    }

    public void injectOnce() {
        // The flag is set before injecting, so the other onAttach overload in the same attach does
        // not inject again. Subclasses other than MyProfileFragment fail the cast.
        if (!injected) {
            injected = true;
            ((ProfileInjector) r()).inject((MyProfileFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        injectOnce();
    }

    @Override
    public LayoutInflater f0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.f0(savedInstanceState);
        // The inflater is wrapped so that views inflated here can reach the fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return uc.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
