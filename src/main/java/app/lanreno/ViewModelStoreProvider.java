/*
 * Returns the ViewModelStore of whatever ownerProducer yields, giving LanreNoFragment's
 * ViewModelLazy the store that holds its view model.
 */
package app.lanreno;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import functions.Function0;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
   public final Function0 ownerProducer;

   public ViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public Object invoke() {
      // The producer must return a ViewModelStoreOwner; any other object throws ClassCastException
      // here.
      ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
      return store;
   }
}
