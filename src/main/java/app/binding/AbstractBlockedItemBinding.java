/*
 * Base binding for one row of the blocked-users list. It holds the row's title text, avatar image
 * and remove button as final fields. Its static inflate builds a row from
 * recycler_blocked_users_row, and BlockedItemBinding supplies the concrete constructor and the
 * dirty-flag bookkeeping.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rishabhharit.roundedimageview.RoundedImageView;

public abstract class AbstractBlockedItemBinding extends ViewDataBinding
{
    public static final int NO_ID;
    public final AppCompatTextView titleText;
    public final RoundedImageView avatarImage;
    public final ImageView removeButton;

    static {
        NO_ID = 0;
    }


      /**
       * The three views arrive already cast by the subclass and are only stored here, so callers
       * must pass them in this order: title, avatar, remove button.
       */
      public AbstractBlockedItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, RoundedImageView avatarImage, ImageView removeButton)
      {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.removeButton = removeButton;
    }

    /** Inflates one recycler_blocked_users_row row. */
    public static AbstractBlockedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight through, and the final null means no binding component
        // is supplied for the inflated row.
        return ViewDataBinding.inflateInternal(inflater, pl.rentarex.elnolia.R.layout.recycler_blocked_users_row, parent, attachToParent, null);
    }
}
