/*
 * Abstract base for a comment row binding. It holds the comment text, author name, rounded profile
 * picture and a remove image view supplied by a subclass, and its static inflate builds a binding
 * from the recycler_blocked_comments_row layout with no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rishabhharit.roundedimageview.RoundedImageView;

public abstract class CommentItemBaseBinding extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatTextView commentText;
    public final AppCompatTextView profileName;
    public final RoundedImageView profilePicture;
    public final ImageView removeBlockedItem;
    /**
     * The four views are stored exactly as passed, so the subclass must have located them in root
     * before calling this.
     */
    public CommentItemBaseBinding(Object dataBindingComponent, View root, int localFieldCount, AppCompatTextView commentText, AppCompatTextView profileName, RoundedImageView profilePicture, ImageView removeBlockedItem) {
        super(dataBindingComponent, root, localFieldCount);
        this.commentText = commentText;
        this.profileName = profileName;
        this.profilePicture = profilePicture;
        this.removeBlockedItem = removeBlockedItem;
    }

    /** Inflates one recycler_blocked_comments_row row. */
    public static CommentItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, pl.rentarex.elnolia.R.layout.recycler_blocked_comments_row, parent, attachToParent, null);
    }
}
