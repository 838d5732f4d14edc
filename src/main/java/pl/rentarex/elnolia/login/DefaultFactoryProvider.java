/*
 * Returns the activity's default view model factory when invoked; LoginActivity passes it to
 * ViewModelLazy as the factory producer.
 */
package pl.rentarex.elnolia.login;

import androidx.activity.ComponentActivity;

import app.runtime.LambdaBase;

import functions.Function0;

public final class DefaultFactoryProvider extends LambdaBase implements Function0 {
   public final ComponentActivity activity;

   public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
