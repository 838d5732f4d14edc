package app.beltario;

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

/**
 * injectOnce casts this to BeltaRioFragment, so BeltaRioFragment is the only subclass that can be
 * injected.
 */
public abstract class BaseHiltFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseBindingFragment<Binding, ViewModel> implements wc.b_2 {

    // region Variables

    public ContextWrapper hiltContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // endregion

    // region Hilt overriden methods

    @Override
    public void Y(Activity activity) {
        Y = true;
        ContextWrapper hiltContext = this.hiltContext;
        // A fragment that was attached before may only be attached again to the same activity.
        // Otherwise this check fails with the message below.
        bf.a_2.e(hiltContext == null || dagger.hilt.android.internal.managers.f_2.c(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectOnce();
    }

    @Override
    public LayoutInflater f0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.f0(savedInstanceState);
        // Views inflated through this inflater get a Hilt fragment context instead of the plain
        // one.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object r() {
        // This is double-checked locking. The volatile field lets other threads see the finished
        // instance, and the lock makes sure only one instance is ever built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.r();
    }

    @Override
    public Context E() {
        // Returns null only while neither a base context nor a cached hiltContext exists.
        if (super.E() == null && hiltContext == null) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;
    }

    /** Ensures that the [hiltContext] property has been initialized. */
    public final void ensureHiltContext() {
        // It is built once, from the first base context, and reused after that.
        if (hiltContext == null) {
            hiltContext = dagger.hilt.android.internal.managers.f_2.b(super.E(), this);
        }
    }

    public void injectOnce() {
        // The flag is set before injecting, so a repeated or failed call never injects a second
        // time.
        if (!injected) {
            injected = true;
            ((FragmentInjector) r()).injectFragment((BeltaRioFragment) this);
        }
    }

    @Override
    public void Z(Context context) {
        // Both attach overloads reach this point, and injectOnce turns the second call into a
        // no-op.
        super.Z(context);
        ensureHiltContext();
        injectOnce();
    }

    @Override
    public h0_2.b_2 y() {
        return uc.a_2.b(this, super.y());
    }

    // endregion
}
