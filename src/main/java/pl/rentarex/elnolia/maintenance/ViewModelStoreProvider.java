/*
 * Returns the activity's own ViewModelStore when invoked; MaintenanceActivity gives it to
 * ViewModelLazy, so its maintenance model lives in, and is reused from, that store.
 */
package pl.rentarex.elnolia.maintenance;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.runtime.LambdaBase;

import functions.Function0;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      return store;
   }
}
