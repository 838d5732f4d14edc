/*
 * Base binding for the splash screen that passes the root and binding component up to
 * ViewDataBinding and declares setViewModel for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import pl.rentarex.elnolia.splash.SplashViewModel;

public abstract class AbstractSplashBinding extends ViewDataBinding {
  public AbstractSplashBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewModel(SplashViewModel viewModel);

}
