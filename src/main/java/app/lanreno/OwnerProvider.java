/*
 * Function that returns the fragment it was built with; LanreNoFragment uses it as the owner for
 * its view model store and factory.
 */
package app.lanreno;

import androidx.fragment.app.Fragment;

import app.runtime.LambdaBase;
import functions.Function0;

public final class OwnerProvider extends LambdaBase implements Function0 {
   public final Fragment fragment;

   public OwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return this.fragment;
   }
}
