/*
 * Base binding for the unverified-account screen. It holds the view model the subclass reads for
 * its loading state and click handling; the image view passed in is not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import pl.rentarex.elnolia.unverified.UnverifiedViewModel;

public abstract class UnverifiedBinding extends ViewDataBinding {
  public UnverifiedViewModel mViewModel;

  public UnverifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView systemCamera) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(UnverifiedViewModel viewModel);
}
