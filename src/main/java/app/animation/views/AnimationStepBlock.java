/*
 * Shared stateless builder step that adds one new PivotResetAnim to an AnimatorBuilder's animation
 * list. SlowAnimViewBlock passes INSTANCE to with() after setting a 350 ms chain duration.
 */
package app.animation.views;

import animbuilder.AnimatorBuilder;
import animtransform.PivotResetAnim;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class AnimationStepBlock extends LambdaBase implements Function1 {
   public static final AnimationStepBlock INSTANCE = new AnimationStepBlock();

   public AnimationStepBlock() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((AnimatorBuilder)arg);
      return Unit.INSTANCE;
   }

   public void invoke(AnimatorBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$null");
      // A new PivotResetAnim is created on each call, so repeated runs never share one animation
      // object.
      PivotResetAnim pivotResetAnim = new PivotResetAnim();
      builder.animations.add(pivotResetAnim);
   }
}
