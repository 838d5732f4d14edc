/*
 * Chain callback that sets the stored view to VISIBLE (0). ViewAnimators.animateVisibility$default
 * adds one to the chain's listeners before start(), so the view is shown when the chain invokes
 * its listeners.
 */
package app.animation.views;

import android.view.View;
import animchain.AnimationChain;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class ShowViewEndBlock extends LambdaBase implements Function1 {
   public final View view;

   public ShowViewEndBlock(View view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((AnimationChain)arg);
      return Unit.INSTANCE;
   }

   public void invoke(AnimationChain chain) {
      Intrinsics.checkNotNullParameter(chain, "it");
      this.view.setVisibility(0);
   }
}
