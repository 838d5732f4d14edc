/*
 * Zero-argument function that returns the given activity's ViewModelStore, so ViewModelLazy keeps
 * AppUpdateViewModel in, and scoped to, that activity.
 */
package pl.rentarex.elnolia.update;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  @Override
  public final Object invoke() {
    ViewModelStore viewModelStore = activity.getViewModelStore();
    // Throws right away if the store is null, instead of passing null on to ViewModelLazy.
    Intrinsics.checkNotNullExpressionValue(
        viewModelStore,
        "viewModelStore"
    );
    return viewModelStore;
  }

  public final ComponentActivity activity;
  public ViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }
}
