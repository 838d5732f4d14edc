/*
 * Chain step that animates the stored view with a new AlphaBlock holding the stored alpha, so the
 * builder gains a RotationAnim of that value. ViewAnimators.animateScale$default creates it from
 * its value argument.
 */
package app.animation.views;

import android.view.View;
import animchain.AnimationChain;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class ScaleAlphaAnimBlock extends LambdaBase implements Function1 {
   public final float alpha;
   public final View view;

   public ScaleAlphaAnimBlock(View view, float alpha) {
      super(1);
      this.view = view;
      this.alpha = alpha;
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((AnimationChain)arg);
      return Unit.INSTANCE;
   }

   public void invoke(AnimationChain chain) {
      Intrinsics.checkNotNullParameter(chain, "$this$please");
      // A new AlphaBlock on each invocation carries this instance's alpha.
      AnimationChain.animateView$default(chain, this.view, null, null, 6).with(new AlphaBlock(this.alpha));
   }
}
