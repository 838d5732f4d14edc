/*
 * Chain step that sets the chain's duration to 350 ms and then animates the stored view with
 * AnimationStepBlock.INSTANCE, which adds a PivotResetAnim to its builder.
 */
package app.animation.views;

import android.view.View;
import animchain.AnimationChain;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class SlowAnimViewBlock extends LambdaBase implements Function1 {
   public final View view;

   public SlowAnimViewBlock(View view) {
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
      // This is set before animateView$default runs and replaces whatever duration the chain had.
      chain.duration = 350L;
      AnimationChain.animateView$default(chain, this.view, null, null, 6).with(AnimationStepBlock.INSTANCE);
   }
}
