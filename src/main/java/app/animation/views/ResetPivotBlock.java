/*
 * Shared stateless builder step that calls scale(0.0F, 0.0F) on the AnimatorBuilder.
 * ResetPivotViewBlock passes INSTANCE to with(), so this one object serves every view.
 */
package app.animation.views;

import animbuilder.AnimatorBuilder;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class ResetPivotBlock extends LambdaBase implements Function1 {
   public static final ResetPivotBlock INSTANCE = new ResetPivotBlock();

   public ResetPivotBlock() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((AnimatorBuilder)arg);
      return Unit.INSTANCE;
   }

   public void invoke(AnimatorBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$null");
      builder.scale(0.0F, 0.0F);
   }
}
