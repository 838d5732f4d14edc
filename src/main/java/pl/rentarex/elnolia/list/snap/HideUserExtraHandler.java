/*
 * Handles the result of a screen opened for one snap. When the returned intent carries a true
 * hide-user extra, it starts SnapMenuCoroutine with the view model and the snap. Any other result,
 * including a null intent, is ignored.
 */
package pl.rentarex.elnolia.list.snap;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import app.model.Snap;

import app.runtime.LambdaBase;

import kotlinx.coroutines.Dispatchers;

import functions.Function2;

import kotlin.Unit;

public final class HideUserExtraHandler extends LambdaBase implements Function2 {
   public final BeltaRioViewModel viewModel;
   public final Snap snap;

   public HideUserExtraHandler(BeltaRioViewModel viewModel, Snap snap) {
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
      if (data != null && data.getBooleanExtra("hide_user_extra", false)) {
         // Launched in the view model's scope on the main dispatcher, so it is cancelled when the
         // view model is cleared.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SnapMenuCoroutine(this.viewModel, this.snap, null));
      }

   }
}
