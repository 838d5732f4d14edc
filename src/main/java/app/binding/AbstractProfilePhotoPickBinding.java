/*
 * Base binding for the photo pick screen that keeps the crop view a subclass passes in, plus the
 * view model that the subclass reads on each bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.yashoid.instacropper.InstaCropperView;

import pl.rentarex.elnolia.profile.edit.photo.ProfilePhotoPickViewModel;

public abstract class AbstractProfilePhotoPickBinding extends ViewDataBinding {
    /**
     * Null until setViewModel stores a model; the subclass's bind step checks for null before
     * reading it.
     */
    public ProfilePhotoPickViewModel profileViewModel;
    public final InstaCropperView cropView;
    public AbstractProfilePhotoPickBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, InstaCropperView cropView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropView = cropView;
    }
    public abstract void setViewModel(pl.rentarex.elnolia.profile.edit.photo.ProfilePhotoPickViewModel viewModel);

}
