/*
 * Binds a splash layout that has no data expressions. The constructor marks one dirty bit and
 * requests a rebind, and executeBindings only clears that flag. onFieldChange never reports a
 * change, and setViewModel ignores its argument.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.splash.SplashViewModel;

public class SplashBinding extends AbstractSplashBinding {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // imageView goes to slot 1, which is handed to the superclass as an ImageView.
        viewIdMap.put(R.id.imageView, 1);
    }
    public long dirtyFlags = -1;

    public SplashBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.j(bindingComponent, rootView, 2, viewIdMap));
    }

    // The layout's views are mapped once and handed to the constructor below
    private SplashBinding(DataBindingComponent bindingComponent, View rootView, Object[] views) {
        super(bindingComponent, rootView, 0, (ImageView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the only flag ever set, so hasPendingBindings stays true until the first
            // executeBindings clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(SplashViewModel splashViewModel) {
    }
}
