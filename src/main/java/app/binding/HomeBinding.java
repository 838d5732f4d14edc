/*
 * Concrete home-screen binding with nothing to bind. setViewModel ignores its argument,
 * executeBindings only clears the flags, and onFieldChange never reports a change. The binding
 * therefore only holds the container view and tags the root with itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import pl.rentarex.elnolia.home.HomeViewModel;

public class HomeBinding extends AbstractHomeBinding {
    // Bit 1: full rebind.
    public long dirtyFlags;


    public HomeBinding(DataBindingComponent bindingComponent, View view) {
        // One slot and no id map: slot 0 is the container itself, cast to FrameLayout.
        super(bindingComponent, view, 0, (FrameLayout) j(bindingComponent, view, 1, null)[0]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        view.setTag(pl.rentarex.elnolia.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Leaves the flags untouched and requests no rebind, so passing any model, including null,
     * changes nothing.
     */
    @Override
    public void setViewModel(HomeViewModel viewModel) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
