/*
 * Shared stateless builder step that appends a new ScaleAnim built from 0.0F to the
 * AnimatorBuilder's animation list. ViewAnimBlock passes INSTANCE to with() for its stored view.
 */
package app.animation.views;

import animbuilder.AnimatorBuilder;
import animscale.ScaleAnim;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class ScaleUpBlock extends LambdaBase implements Function1 {
   public static final ScaleUpBlock INSTANCE = new ScaleUpBlock();

   public ScaleUpBlock() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((AnimatorBuilder)arg);
      return Unit.INSTANCE;
   }

   public void invoke(AnimatorBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$null");
      // A fresh ScaleAnim on each call keeps builders from sharing one object.
      ScaleAnim scaleAnim = new ScaleAnim(0.0F);
      builder.animations.add(scaleAnim);
   }
}
