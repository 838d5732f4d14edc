/*
 * Abstract base that keeps the five views of the my-profile layout and the MyProfileViewModel
 * field. FragmentMyProfileBinding supplies every view from its bindings array, sets the model in
 * setViewModel, and reads it in d for the username and in onViewClicked to send events.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rishabhharit.roundedimageview.RoundedImageView;

import pl.rentarex.elnolia.profile.my.MyProfileViewModel;

public abstract class MyProfileBinding extends ViewDataBinding {

    public final ImageView editButton;

    public final FrameLayout myBeltaRioContainer;

    public final RoundedImageView avatarImage;

    public final ImageView solbeTecButton;

    public final AppCompatTextView usernameText;

    public MyProfileViewModel viewModel;

    public MyProfileBinding(Object component, View root, int n, ImageView editButton, FrameLayout beltaRioContainer, RoundedImageView avatarImage, ImageView solbeTecButton, AppCompatTextView usernameText) {
        super(component, root, n);
        this.editButton = editButton;
        // The beltaRioContainer argument is stored under the name myBeltaRioContainer.
        this.myBeltaRioContainer = beltaRioContainer;
        this.avatarImage = avatarImage;
        this.solbeTecButton = solbeTecButton;
        this.usernameText = usernameText;
    }

    public abstract void setViewModel(MyProfileViewModel viewModel);
}
