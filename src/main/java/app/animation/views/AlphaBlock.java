/*
 * Appends one RotationAnim built from the stored alpha to an AnimatorBuilder's animation list.
 * ScaleAlphaAnimBlock makes a fresh instance on each call, so each chain keeps its own value.
 */
package app.animation.views;

import animbuilder.AnimatorBuilder;
import animtransform.RotationAnim;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class AlphaBlock extends LambdaBase implements Function1 {
   public final float alpha;

   public AlphaBlock(float alpha) {
      super(1);
      this.alpha = alpha;
   }

   @Override
   public Object invoke(Object arg) {
      // The cast means any argument other than an AnimatorBuilder fails with ClassCastException.
      this.invoke((AnimatorBuilder)arg);
      return Unit.INSTANCE;
   }

   public void invoke(AnimatorBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$toBe");
      RotationAnim rotationAnim = new RotationAnim(this.alpha);
      builder.animations.add(rotationAnim);
   }
}
