/*
 * Shared stateless builder step that calls scaleDown() on the AnimatorBuilder it receives.
 * FadeOutViewBlock passes INSTANCE to with(), so the animateVisibility chain uses it for the view.
 */
package app.animation.views;

import animbuilder.AnimatorBuilder;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class ScaleDownBlock extends LambdaBase implements Function1 {
   public static final ScaleDownBlock INSTANCE = new ScaleDownBlock();

   public ScaleDownBlock() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((AnimatorBuilder)arg);
      return Unit.INSTANCE;
   }

   public void invoke(AnimatorBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$null");
      builder.scaleDown();
   }
}
