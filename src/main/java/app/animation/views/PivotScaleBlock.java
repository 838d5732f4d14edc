/*
 * Shared stateless builder step that calls scale(1.5F, 1.5F) on the AnimatorBuilder.
 * PivotScaleViewBlock passes INSTANCE to with() for its view's animation.
 */
package app.animation.views;

import animbuilder.AnimatorBuilder;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class PivotScaleBlock extends LambdaBase implements Function1 {
   public static final PivotScaleBlock INSTANCE = new PivotScaleBlock();

   public PivotScaleBlock() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((AnimatorBuilder)arg);
      return Unit.INSTANCE;
   }

   public void invoke(AnimatorBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$null");
      // Both arguments are 1.5, so the two axes get the same value.
      builder.scale(1.5F, 1.5F);
   }
}
