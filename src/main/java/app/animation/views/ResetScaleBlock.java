/*
 * Shared stateless builder step that only calls start() on the AnimatorBuilder it receives and
 * adds no animations of its own. ViewStateAnimBlock passes INSTANCE to with() for its view.
 */
package app.animation.views;

import animbuilder.AnimatorBuilder;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class ResetScaleBlock extends LambdaBase implements Function1 {
   public static final ResetScaleBlock INSTANCE = new ResetScaleBlock();

   public ResetScaleBlock() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((AnimatorBuilder)arg);
      return Unit.INSTANCE;
   }

   public void invoke(AnimatorBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$toBe");
      builder.start();
   }
}
