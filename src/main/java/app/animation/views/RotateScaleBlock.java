/*
 * Shared stateless builder step that adds a RotationAnim built from 90.0F to the AnimatorBuilder's
 * list and then calls scale(1.0F, 1.0F). RotateScaleViewBlock applies it through with().
 */
package app.animation.views;

import animbuilder.AnimatorBuilder;
import animtransform.RotationAnim;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class RotateScaleBlock extends LambdaBase implements Function1 {
   public static final RotateScaleBlock INSTANCE = new RotateScaleBlock();

   public RotateScaleBlock() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((AnimatorBuilder)arg);
      return Unit.INSTANCE;
   }

   public void invoke(AnimatorBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$null");
      // The RotationAnim is added before scale() runs on the same builder.
      RotationAnim rotationAnim = new RotationAnim(90.0F);
      builder.animations.add(rotationAnim);
      builder.scale(1.0F, 1.0F);
   }
}
