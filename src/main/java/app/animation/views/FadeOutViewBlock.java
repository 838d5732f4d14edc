/*
 * Chain step that starts a view animation for the stored view and configures it with
 * ScaleDownBlock, which calls scaleDown() on the builder. ViewAnimators.animateVisibility$default
 * passes one to AnimationChain.please as the chain body.
 */
package app.animation.views;

import android.view.View;
import animchain.AnimationChain;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class FadeOutViewBlock extends LambdaBase implements Function1 {
   public final View view;

   public FadeOutViewBlock(View view) {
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
      AnimationChain.animateView$default(chain, this.view, null, null, 6).with(ScaleDownBlock.INSTANCE);
   }
}
