/*
 * Reacts to the result of a screen opened for one snap by reading two boolean extras from the
 * returned intent. A hide-user request reloads all snaps through the view model and takes
 * priority. Only when that request is absent does a hide-snap request set this snap's visibility
 * to 1 and swap it into the view model.
 */
package pl.rentarex.elnolia.list.snap;

import android.content.Intent;

import app.model.Snap;

import app.runtime.LambdaBase;

import functions.Function2;

import kotlin.Unit;

public final class HideExtrasHandler extends LambdaBase implements Function2 {
   public final BeltaRioViewModel viewModel;
   public final Snap snap;

   public HideExtrasHandler(BeltaRioViewModel viewModel, Snap snap) {
      super(2);
      this.viewModel = viewModel;
      this.snap = snap;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke(((Number)p1).intValue(), (Intent)p2);
      return Unit.INSTANCE;
   }

   public final void invoke(int code, Intent data) {
      boolean requested;
      // A null intent or a missing extra both count as false, so a null result intent changes
      // nothing.
      if (data != null && data.getBooleanExtra("hide_user_extra", false)) {
         requested = true;
      } else {
         requested = false;
      }

      if (requested) {
         this.viewModel.loadSnaps();
      } else {
         if (data != null && data.getBooleanExtra("hide_snap_extra", false)) {
            requested = true;
         } else {
            requested = false;
         }

         if (requested) {
            this.snap.setVisibility(1);
            this.viewModel.replaceSnap(this.snap);
         }
      }

   }
}
