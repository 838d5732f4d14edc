/*
 * Base binding for the add-photo-details screen. It keeps a cropper view, a caption text input
 * (stored as photoCaptionView) and a category spinner (stored as spinner), plus the bound view
 * model. The animation view is passed to the constructor but not stored, and subclasses implement
 * setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.yashoid.instacropper.InstaCropperView;

import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

public abstract class AddPhotoDetailsBinding extends ViewDataBinding {
  public final InstaCropperView cropper;

  public final TextInputEditText photoCaptionView;

  public final AppCompatSpinner spinner;

  public AddPhotoDetailsViewModel mViewModel;

  public AddPhotoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InstaCropperView cropper, LottieAnimationView lottieAnimation, TextInputEditText captionInput,
      AppCompatSpinner categorySpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropper = cropper;
    this.photoCaptionView = captionInput;
    this.spinner = categorySpinner;
  }

  public abstract void setViewModel(AddPhotoDetailsViewModel viewModel);
}
