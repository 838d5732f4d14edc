/*
 * Chain callback that makes the stored view VISIBLE (0). The chain argument is passed to
 * Intrinsics.checkNotNullParameter and is otherwise ignored, so running it more than once has the
 * same effect.
 */
package app.animation.views;

import android.view.View;
import animchain.AnimationChain;
import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;

public final class ShowViewBlock extends LambdaBase implements Function1 {
   public final View view;

   public ShowViewBlock(View view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((AnimationChain)arg);
      return Unit.INSTANCE;
   }

   public void invoke(AnimationChain chain) {
      Intrinsics.checkNotNullParameter(chain, "it");
      this.view.setVisibility(0);
   }
}
