/*
 * Binds the profile layout, a ConstraintLayout with a FrameLayout container, to ProfileBinding
 * without reading any data. setViewModel ignores its argument and k returns false for any input,
 * so dirtyFlags is set only by the constructor (to 2) and cleared only by d. f reports true
 * between those two points.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.profile.view.ProfileViewModel;

public class FragmentProfileBinding extends ProfileBinding {

    /**
     * Pairs the profile_snap_list_container id with slot 1, which the constructor passes to the
     * base as beltaRioContainer.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public FragmentProfileBinding(final DataBindingComponent component, final View root) {
        this(component, root, ViewDataBinding.j(component, root, 2, sViewsWithIds));
    }

    private FragmentProfileBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        super((Object) component, root, 0, (FrameLayout) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        n();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_snap_list_container, 1);
    }

    @Override
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean k(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setViewModel(ProfileViewModel o) {
    }

}
