/*
 * Binds the maintenance layout, a FrameLayout holding a logo, an animation and a title, without
 * reading any data. The view model setter is empty and k returns false for any input, so
 * dirtyFlags only goes from the constructor's 2 to 0 in d. f is true only between those two
 * points.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.maintenance.MaintenanceViewModel;

public class MaintenanceBindingImpl extends MaintenanceBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    /**
     * Comes from bindings slot 0 and is kept here because the MaintenanceBinding base stores none
     * of its views.
     */
    public final FrameLayout container;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.logo, 1);
        // Slots 1 to 3 follow the order of the base constructor's logo, animation and title
        // parameters.
        MaintenanceBindingImpl.sViewsWithIds.put(R.id.maintenance_anim, 2);
        MaintenanceBindingImpl.sViewsWithIds.put(R.id.maintenance_title, 3);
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
    public void setViewModel(MaintenanceViewModel o) {
    }

    public MaintenanceBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.j(component, view, 4, MaintenanceBindingImpl.sViewsWithIds));
    }

    private MaintenanceBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (LottieAnimationView) bindings[2], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        (this.container = (FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        n();
    }
}
