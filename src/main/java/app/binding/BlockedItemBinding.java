/*
 * Concrete binding for a blocked-users row with no bound variables. It takes the views for the
 * row's root, avatar, name and remove button, tags the root with itself and schedules one rebind.
 * Its executeBindings only clears the dirty flags, so row contents are set elsewhere through the
 * public view fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rishabhharit.roundedimageview.RoundedImageView;

public class BlockedItemBinding extends AbstractBlockedItemBinding {
    /**
     * Maps the row's three view ids to array slots 1 to 3, matching the casts in the private
     * constructor; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: full rebind.
    public long dirtyFlags;

    static {
        sViewsWithIds.put(pl.rentarex.elnolia.R.id.profile_picture, 1);
        sViewsWithIds.put(pl.rentarex.elnolia.R.id.profile_name, 2);
        sViewsWithIds.put(pl.rentarex.elnolia.R.id.remove_blocked_item, 3);
    }

    public BlockedItemBinding(DataBindingComponent bindingComponent, View view) {
        // 4 is the slot count: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, view, j(bindingComponent, view, 4, sViewsWithIds));
    }

    private BlockedItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (RoundedImageView) bindings[1], (ImageView) bindings[3]);
        // Starting at -1 marks every bit dirty until the synchronized assignment below narrows it
        // to the single full-rebind bit.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(pl.rentarex.elnolia.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
