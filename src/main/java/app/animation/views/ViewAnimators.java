/*
 * Entry points that animate a view through AnimationChain. Each one resolves defaulted arguments
 * from a bit mask, builds a chain with AnimationChain.please from a duration, an interpolator and
 * a step block, and starts it. animateScale feeds its value into a RotationAnim through
 * ScaleAlphaAnimBlock and AlphaBlock. animateVisibility runs FadeOutViewBlock and registers
 * ShowViewEndBlock as a chain listener.
 */
package app.animation.views;

import android.view.View;
import android.view.animation.Interpolator;
import animchain.AnimationChain;
import app.camera.Intrinsics;
import app.interpolator.Interpolator2;

public final class ViewAnimators {
   public static final ViewAnimators INSTANCE = new ViewAnimators();
   /**
    * Shared default interpolator, used whenever mask bit 8 is set.
    */
   public static final Interpolator2 interpolator = new Interpolator2();

   // Bits in mask mark arguments that take their default values.
   public static void animateScale$default(ViewAnimators animators, View view, float value, long duration, Interpolator requestedInterpolator, int mask) {
      if ((mask & 4) != 0) {
         // Bit 4 selects the 300 ms default. For example, with mask 12 the duration becomes 300
         // and the shared interpolator replaces the one passed in.
         duration = 300L;
      }

      Interpolator resolvedInterpolator;
      if ((mask & 8) != 0) {
         resolvedInterpolator = interpolator;
      } else {
         resolvedInterpolator = requestedInterpolator;
      }

      Intrinsics.checkNotNullParameter(resolvedInterpolator, "interpolator");
      // The chain is started here and not returned, so callers get no handle to it.
      AnimationChain.please(duration, resolvedInterpolator, new ScaleAlphaAnimBlock(view, value)).start();
   }

   // Bits in mask mark arguments that take their default values.
   public static void animateVisibility$default(ViewAnimators animators, View view, boolean resetScale, long duration, Interpolator requestedInterpolator, int mask) {
      if ((mask & 2) != 0) {
         resetScale = false;
      }

      if ((mask & 4) != 0) {
         duration = 300L;
      }

      Interpolator resolvedInterpolator;
      if ((mask & 8) != 0) {
         resolvedInterpolator = interpolator;
      } else {
         resolvedInterpolator = requestedInterpolator;
      }

      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(resolvedInterpolator, "interpolator");
      // When resetScale is true, both scale axes start at 0 before the chain runs.
      if (resetScale) {
         view.setScaleX(0.0F);
         view.setScaleY(0.0F);
      }

      AnimationChain chain = AnimationChain.please(duration, resolvedInterpolator, new FadeOutViewBlock(view));
      ShowViewEndBlock showBlock = new ShowViewEndBlock(view);
      // The listener is registered before start(), so it is already in the list when the chain
      // begins.
      chain.listeners.add(showBlock);
      chain.start();
   }
   /** animateScale(animators, view, value, duration, interpolator, mask): the same as animateScale$default. */
   public static void animateScale(ViewAnimators animators, View view, float value, long duration, Interpolator requestedInterpolator, int mask) {
      animateScale$default(animators, view, value, duration, requestedInterpolator, mask);
   }
}
