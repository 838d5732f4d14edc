/*
 * Chain step that animates the stored view with RotateScaleBlock.INSTANCE, so its builder gets a
 * 90.0F RotationAnim followed by scale(1.0F, 1.0F). Nulls and mask 6 fill the other
 * animateView$default arguments.
 */
package app.animation.views;

import android.view.View;
import animchain.AnimationChain;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class RotateScaleViewBlock extends LambdaBase implements Function1 {
   public final View view;

   public RotateScaleViewBlock(View view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((AnimationChain)arg);
      return Unit.INSTANCE;
   }

   public void invoke(AnimationChain chain) {
      Intrinsics.checkNotNullParameter(chain, "$this$thenCouldYou");
      AnimationChain.animateView$default(chain, this.view, null, null, 6).with(RotateScaleBlock.INSTANCE);
   }
}
