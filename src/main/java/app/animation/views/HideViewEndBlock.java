/*
 * Chain callback that sets the stored view to INVISIBLE (4) whenever it runs, leaving its layout
 * space in place. It reads nothing from the chain it receives, so when it fires depends only on
 * where it is registered.
 */
package app.animation.views;

import android.view.View;
import animchain.AnimationChain;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class HideViewEndBlock extends LambdaBase implements Function1 {
   public final View view;

   public HideViewEndBlock(View view) {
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
      this.view.setVisibility(4);
   }
}
