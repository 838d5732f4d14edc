/*
 * Holds the profile edit views and the view model that ProfileEditBinding reads and writes. The
 * constructor stores the five views it is given and forwards bindingComponent, root and n to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.nikartm.button.FitButton;
import com.google.android.material.textfield.TextInputEditText;
import com.rishabhharit.roundedimageview.RoundedImageView;

import pl.rentarex.elnolia.profile.edit.ProfileEditViewModel;

public abstract class ProfileEditBindingBase extends ViewDataBinding {

    /**
     * Shows descriptionLiveData in ProfileEditBinding and feeds it back through firstTextListener.
     */
    public final TextInputEditText firstEdit;

    /**
     * Shows usernameLiveData and feeds it back through secondTextListener.
     */
    public final TextInputEditText secondEdit;

    public final FitButton passwordButton;

    public final RoundedImageView profileImage;
    public final FitButton actionButton;
    /**
     * Null until setViewModel assigns it; every reader in ProfileEditBinding checks for null
     * first.
     */
    public ProfileEditViewModel viewModel;

    public ProfileEditBindingBase(
            Object bindingComponent,
            View root,
            int n,
            TextInputEditText textInputEditText,
            TextInputEditText textInputEditText2,
            FitButton fitButton,
            RoundedImageView roundedImageView,
            FitButton fitButton2
    ) {

        super(bindingComponent, root, n);

        this.firstEdit = textInputEditText;
        this.secondEdit = textInputEditText2;
        this.passwordButton = fitButton;
        this.profileImage = roundedImageView;
        this.actionButton = fitButton2;
    }

    public abstract void setViewModel(ProfileEditViewModel profileEditViewModel);
}
