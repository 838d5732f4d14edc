/*
 * Connects the personal-data layout, a ConstraintLayout with an AppBarLayout and a Toolbar, to the
 * PersonalDataBinding base, and reads no data. setViewModel ignores its argument and k returns
 * false for any input, so only the constructor sets dirtyFlags (to 2) and only d clears it. f
 * reports true between those two points.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.terms.personaldata.PersonalDataViewModel;

public class ActivityPersonalDataBinding extends PersonalDataBinding {

    /**
     * Pairs the app bar id with bindings slot 1 and the toolbar id with slot 2. Slot 0 is read as
     * a ConstraintLayout, which the constructor tags with null.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public ActivityPersonalDataBinding(final DataBindingComponent component, final View root) {
        this(component, root, ViewDataBinding.j(component, root, 3, sViewsWithIds));
    }

    private ActivityPersonalDataBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        super((Object) component, root, 0, (AppBarLayout) bindings[1], (Toolbar) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The -1 written above is replaced here, so the constructor leaves dirtyFlags at 2.
            // The lock is the same one that d and f take.
            this.dirtyFlags = 2L;
        }
        n();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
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
    public void setViewModel(PersonalDataViewModel o) {
    }
}
