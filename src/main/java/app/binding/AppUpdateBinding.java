/*
 * Base binding for the app update screen. Of the five views passed to the constructor, only the
 * button is kept as a field, so the title, message, logo and animation are reachable only through
 * the root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.nikartm.button.FitButton;

import pl.rentarex.elnolia.update.AppUpdateViewModel;

public abstract class AppUpdateBinding extends ViewDataBinding {
  public final FitButton button;

  public AppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FitButton button, AppCompatTextView appUpdateMessage, AppCompatTextView appUpdateTitle,
      ImageView logo, LottieAnimationView particleAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setViewModel(AppUpdateViewModel viewModel);
}
