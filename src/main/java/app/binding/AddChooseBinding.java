/*
 * Base binding for a screen offering three choices, each an image and a label (gallery, system
 * camera and an in-app camera), plus a down-arrow icon. It holds the view references a subclass
 * passes to the constructor and the view model it is bound to. The concrete subclass supplies the
 * views and implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import pl.rentarex.elnolia.add.choose.AddChooseViewModel;

public abstract class AddChooseBinding extends ViewDataBinding {
  public final AppCompatTextView galleryText;

  public final AppCompatTextView elnoLiaCameraText;

  public final AppCompatTextView systemCameraText;

  public final ImageView arrowDownIcon;

  public final ImageView galleryIcon;

  public final ImageView elnoLiaCameraIcon;

  public final ImageView systemCameraIcon;

  /**
   * The subclass in this package reads this field at click time, so it can be null until
   * setViewModel runs.
   */
  public AddChooseViewModel mViewModel;

  /**
   * appCompatTextView3 and both guidelines are accepted but not stored. The arrow arrives as
   * arrowDown and is kept as arrowDownIcon.
   */
  public AddChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, ImageView arrowDown, ImageView galleryIcon,
      AppCompatTextView galleryText, Guideline guideline1, Guideline guideline2,
      ImageView elnoLiaCameraIcon, AppCompatTextView elnoLiaCameraText, ImageView systemCameraIcon,
      AppCompatTextView systemCameraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryText = galleryText;
    this.elnoLiaCameraText = elnoLiaCameraText;
    this.systemCameraText = systemCameraText;
    this.arrowDownIcon = arrowDown;
    this.galleryIcon = galleryIcon;
    this.elnoLiaCameraIcon = elnoLiaCameraIcon;
    this.systemCameraIcon = systemCameraIcon;
  }

  public abstract void setViewModel(AddChooseViewModel viewModel);
}
