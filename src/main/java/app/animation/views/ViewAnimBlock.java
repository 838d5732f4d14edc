/*
 * Chain step that animates the stored view with ScaleUpBlock.INSTANCE, so its builder gets a
 * ScaleAnim built from 0.0F. animateView$default receives nulls and mask 6 for its other
 * arguments.
 */
package app.animation.views;

import android.view.View;
import animchain.AnimationChain;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class ViewAnimBlock extends LambdaBase implements Function1 {
   public final View view;

   public ViewAnimBlock(View view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((AnimationChain)arg);
      return Unit.INSTANCE;
   }

   public void invoke(AnimationChain chain) {
      Intrinsics.checkNotNullParameter(chain, "$this$please");
      AnimationChain.animateView$default(chain, this.view, null, null, 6).with(ScaleUpBlock.INSTANCE);
   }
}
