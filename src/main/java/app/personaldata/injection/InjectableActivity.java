package app.personaldata.injection;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import app.ui3.BaseBindingViewModelActivity;
import app.ui3.BaseViewModel;

/**
 * Activity z wstrzykniami
 * @param <ViewModel> dziedziczy po BaseViewModel
 */
public abstract class InjectableActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel
        > extends BaseBindingViewModelActivity<Binding, ViewModel> implements wc.b_2 {

    public final Object componentLock;
    /**
     * volatile lets the double-checked lock in r() publish a fully built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public boolean injected;

    public InjectableActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registration happens during construction, and injection runs later when the listener
        // fires.
        K(new ActivityInjectionListener(this));
    }

    @Override
    public final Object r() {
        // Double-checked locking creates the component manager at most once, even when r is called
        // concurrently.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.r();
    }

    @Override
    public h0_2.b_2 y() {
        return uc.a_2.a(this, super.y());
    }
}
