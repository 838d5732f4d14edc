package profile.photo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import app.ui3.BaseBindingFragment;
import app.ui3.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import wc.b_2;

/**
 * Base for injected binding fragments. injectIfNecessary casts this to ProfilePhotoPickFragment,
 * so any other subclass fails at injection.
 */
public abstract class BaseHiltFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBindingFragment<Binding,ViewModel> implements b_2 {

    public ContextWrapper componentContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void Y(Activity activity) {
        // marks the attach callback as handled
        Y = true;
        ContextWrapper contextWrapper = componentContext;
        // A repeat attach is accepted only with the activity the stored wrapper was built from, so
        // a retained fragment re-attached elsewhere fails this check.
        bf.a_2.e(
                contextWrapper == null || f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater f0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.f0(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object r() {
        // Double-checked locking: the volatile field keeps the unlocked read safe, and the lock
        // ensures only one f_2 is ever built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.r();
    }


    @Override
    public Context E() {
        // With no base context and no wrapper yet, null is returned instead of wrapping a null
        // context.
        if (super.E() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper.
        if (componentContext == null) {
            componentContext = f_2.b(super.E(), this);
        }
    }

    public void injectIfNecessary() {
        // Both attach callbacks reach this, so the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((ProfilePhotoPickFragmentInjector) r()).inject((ProfilePhotoPickFragment)this);
        }
    }

    @Override
    public void Z(Context context) {
        super.Z(context);
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public h0_2.b_2 y() {
        return uc.a_2
                .b(this, super.y());
    }
}
