package app.update;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import app.ui3.BaseBindingViewModelActivity;
import app.ui3.BaseViewModel;

import dagger.hilt.android.internal.managers.a_2;

import wc.b_2;

public abstract class BaseHiltActivity<Binding extends ViewDataBinding, vm extends BaseViewModel> extends BaseBindingViewModelActivity<Binding,vm> implements b_2 {

    public volatile a_2 componentManager;

    public final Object componentLock;
    /**
     * Only InjectOnContextAvailable sets this, and only once.
     */
    public boolean injected;

    public BaseHiltActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Handed to K from the constructor, so the injection callback is in place for the
        // activity's whole life.
        K(new InjectOnContextAvailable(this));
    }

    @Override
    public final Object r() {
        // Same double-checked locking as BaseHiltFragment: a volatile read first, then creation
        // under componentLock, giving one a_2 per activity.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.r();
    }

    @Override
    public h0_2.b_2 y() {
        return uc.a_2
                .a(this, super.y());
    }
}
