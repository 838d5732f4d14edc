/*
 * Drives the visibility of an empty-state LinearLayout and a RecyclerView from the view model's
 * showEmptyState LiveData. dirtyFlags collects three bits: 1 when k is told that field 0 changed,
 * 2 from setViewModel and 4 from the constructor. d takes a copy of the bits and clears them under
 * the lock. If any of the three was set, it re-reads showEmptyState, derives both visibility flags
 * and hands them to ViewBindingAdapter.setVisible.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.ViewBindingAdapter;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.list.mysnap.MyBeltaRioViewModel;

public class FragmentMyBeltaRioBinding extends MyBeltaRioBinding {

    /**
     * Comes from bindings slot 2 and is kept here because the base class has fields only for the
     * list and the refresh layout.
     */
    public final LinearLayout emptyStateView;
    public long dirtyFlags;

    public FragmentMyBeltaRioBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.j(component, root, 3, null));
    }

    private FragmentMyBeltaRioBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 becomes the RecyclerView and slot 0 the SwipeRefreshLayout.
        super(component, root, 1, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.dirtyFlags = -1L;
        (this.emptyStateView = (LinearLayout) bindings[2]).setTag(null);
        this.solbeTecRecyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 falls inside the mask of 7 used in d, so the first pass sets both visibilities
            // even before a view model is assigned.
            this.dirtyFlags = 4L;
        }
        n();
    }

    @Override
    public void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MyBeltaRioViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits. For example, after setViewModel alone, 2 & 7 = 2, which is
        // non-zero, so visibility is rebound even though the LiveData did not change.
        final long listFlags = dirtyFlags & 7L;
        boolean showEmptyState = false;
        boolean showList;
        if (listFlags != 0L) {
            LiveData<Boolean> emptyStateLiveData;
            Boolean data = null;
            // With no view model, the LiveData is null and data stays null. The pass still runs,
            // so both views get a visibility value.
            if (viewModel != null) {
                emptyStateLiveData = viewModel.showEmptyState;
            } else {
                emptyStateLiveData = null;
            }
            // Index 0 is the same field index that k checks before it sets bit 1.
            r(0, (LiveData) emptyStateLiveData);
            if (emptyStateLiveData != null) {
                data = (Boolean) emptyStateLiveData.getValue();
            }
            showEmptyState = ViewDataBinding.p(data);
            showList = ViewDataBinding.p(!showEmptyState);
        } else {
            showList = false;
        }
        if (listFlags != 0L) {
            ViewBindingAdapter.setVisible(this.emptyStateView, showEmptyState);
            ViewBindingAdapter.setVisible(this.solbeTecRecyclerView, showList);
        }
    }

    @Override
    public boolean k(final int n, final Object o, final int n2) {
        // Only field 0, the LiveData passed under index 0 in d, is handled. Any other index
        // returns false and leaves dirtyFlags untouched.
        if (n != 0) {
            return false;
        }
        final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) o;
        boolean b = true;
        // An n2 of 0 sets bit 1 and returns true. Any other n2 returns false without marking
        // anything.
        if (n2 != 0) {
            b = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        }
        return b;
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
    public void setViewModel(MyBeltaRioViewModel viewModel) {
        // The model is stored before bit 2 is set under the lock, so a d pass that sees the bit
        // also reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        b(3);
        n();
    }

}
