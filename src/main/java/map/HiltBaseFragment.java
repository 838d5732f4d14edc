package map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui3.BaseBindingFragment;
import app.ui3.BaseViewModel;

/**
 * Base fragment that creates its own component manager and wraps its context. It registers itself
 * with the component once per instance on attach.
 */
public abstract class HiltBaseFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseBindingFragment<Binding, ViewModel>
        implements wc.b_2 {
    /**
     * Volatile, so the double-checked read in r() sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object lock = new Object();

    /**
     * Both attach callbacks call inject(), and this flag keeps the registration to once per
     * instance.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    @Override
    public void Y(Activity activity) {
        super.Y(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to an activity other than the one the existing wrapper was built for is
        // rejected here.
        bf.a_2.e(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public LayoutInflater f0(Bundle bundle) {
        LayoutInflater inflater = super.f0(bundle);
        // Inflaters taken from this fragment get Hilt's fragment context wrapper around them.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object r() {
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }

        return this.componentManager.r();
    }

    @Override
    public Context E() {
        // Returns null only before attach, when there is neither a base context nor a wrapper.
        // After that the wrapper is returned, never the bare base context.
        if (super.E() == null && this.contextWrapper == null) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.E(), this);
        }
    }


    /**
     * The casts require the component to implement MapFragmentListener and this to be a
     * MapFragment. Any other subclass fails here.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MapFragmentListener) this.r()).register((MapFragment) this);
        }
    }

    @Override
    public void Z(Context context) {
        super.Z(context);
        this.ensureContext();
        this.inject();
    }

    @Override
    public h0_2.b_2 y() {
        h0_2.b_2 defaultViewModelProviderFactory = super.y();
        return uc.a_2.b(this, defaultViewModelProviderFactory);
    }

    public HiltBaseFragment() {
        super();
    }
}
