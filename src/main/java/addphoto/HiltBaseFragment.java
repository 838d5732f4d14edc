package addphoto;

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

/**
 * Base fragment that sets up Hilt injection and the context wrapper on the first attach.
 */
public abstract class HiltBaseFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseBindingFragment<Binding, ViewModel> implements wc.b_2 {
    public ContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Casts this to AddPhotoDetailsFragment, so any other subclass fails with ClassCastException
     * on attach.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so Y and Z, which both call this, inject only
            // once.
            injected = true;
            ((AddPhotoDetailsInjector) r()).inject((AddPhotoDetailsFragment) this);
        }
    }

    @Override
    public void Y(Activity activity) {
        Y = true;
        ContextWrapper wrapper = contextWrapper;
        // Fails when the wrapper was built for a different activity; a retained fragment attached
        // again would hit this.
        bf.a_2.e(
                wrapper == null || f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater f0(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.f0(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object r() {
        // Double-checked locking; componentManager is volatile so other threads see the fully
        // built instance.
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
        // Returns null only while there is no base context and no wrapper yet; once built, the
        // wrapper is returned even with no base context.
        if (super.E() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once from the first context; later contexts are not wrapped again.
            contextWrapper = f_2.b(super.E(), this);
        }
    }

    @Override
    public void Z(Context context) {
        super.Z(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public h0_2.b_2 y() {
        return uc.a_2.b(
                this, super.y());
    }
}
