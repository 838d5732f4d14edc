/*
 * Concrete comment-row binding that binds no variables and watches no live data. The constructor
 * picks the four row views out of the bindings array by index, tags the root with itself and
 * requests one rebind, and executeBindings then only clears the flag. hasPendingBindings is true
 * only until the first pass that follows construction or a requested rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rishabhharit.roundedimageview.RoundedImageView;

import pl.rentarex.elnolia.R;

public class CommentItemBinding extends CommentItemBaseBinding {
    
    /**
     * Index map for the constructor's casts: 1 is the profile picture, 2 the profile name, 3 the
     * comment text and 4 the remove icon, while index 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.profile_picture, 1);
        viewIds.put(R.id.profile_name, 2);
        viewIds.put(R.id.comment_text, 3);
        viewIds.put(R.id.remove_blocked_item, 4);
    }

    public long dirtyFlags = -1L;

    public CommentItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 is one more than the highest index in viewIds, which leaves slot 0 for the root.
        this(dataBindingComponent, view, ViewDataBinding.j(dataBindingComponent, view, 5, viewIds));
    }

    private CommentItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (RoundedImageView) bindings[1], (ImageView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This single pending bit makes the first executeBindings run. No other bit is set
            // anywhere in this class, since no setter or field-change handler writes the flags.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // No live data is registered, so every field change returns false and requests no rebind.
        return false;
    }
}
