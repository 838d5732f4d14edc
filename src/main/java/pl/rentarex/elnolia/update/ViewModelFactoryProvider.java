/*
 * Zero-argument function for ViewModelLazy. Each time it is invoked, it returns the default view
 * model factory of the activity given to the constructor, which builds AppUpdateViewModel.
 */
package pl.rentarex.elnolia.update;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
  @Override
  public final Object invoke() {
    ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
    return factory;
  }

  public final ComponentActivity activity;
  public ViewModelFactoryProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }
}
