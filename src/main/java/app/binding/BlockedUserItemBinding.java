/*
 * Concrete binding for the blocked-user row that binds no variables and watches no live data. The
 * constructor picks the row's views out of the bindings array, tags the root with itself and
 * schedules one rebind, and executeBindings then only clears the pending flag. hasPendingBindings
 * is therefore true only between construction (or another requested rebind) and the next
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.rentarex.elnolia.R;

public class BlockedUserItemBinding extends BlockedUserBaseBinding {
    
    /**
     * The numbers are the array indexes the private constructor casts: 1 (profile_picture) becomes
     * icon, 2 (profile_name) becomes title, and 3 (remove_blocked_item) becomes image, while index
     * 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.profile_picture, 1);
        viewIds.put(R.id.profile_name, 2);
        viewIds.put(R.id.remove_blocked_item, 3);
    }

    public long dirtyFlags = -1L;

    public BlockedUserItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 is one more than the highest index in viewIds, which leaves slot 0 for the root
        // layout.
        this(dataBindingComponent, view, ViewDataBinding.j(dataBindingComponent, view, 4, viewIds));
    }

    private BlockedUserItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1], (ImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single pending bit makes the first executeBindings have work to do, and
            // hasPendingBindings reports true until that pass runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the only step is clearing the flags under the same lock used
            // when they are set.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
