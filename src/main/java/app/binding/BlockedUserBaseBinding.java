/*
 * Abstract data-binding base for a blocked-item row. It keeps a title text view, an icon and an
 * image that a subclass passes in, and its static inflate builds a binding from the
 * recycler_blocked_snaps_row layout with no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BlockedUserBaseBinding extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatTextView title;
    public final AppCompatImageView icon;
    public final ImageView image;
    /**
     * Hands the component, root and count of observed fields to ViewDataBinding, then stores the
     * three views as given, so a subclass must supply them already located in root.
     */
    public BlockedUserBaseBinding(Object dataBindingComponent, View root, int localFieldCount, AppCompatTextView title, AppCompatImageView icon, ImageView image) {
        super(dataBindingComponent, root, localFieldCount);
        this.title = title;
        this.icon = icon;
        this.image = image;
    }

    /** Inflates one recycler_blocked_snaps_row row. */
    public static BlockedUserBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, pl.rentarex.elnolia.R.layout.recycler_blocked_snaps_row, parent, attachToParent, null);
    }
}
