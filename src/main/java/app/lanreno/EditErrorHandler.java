/*
 * Callback that LanreNoFragment passes second to the upload use case. It casts its argument to a
 * ProfileException and has the view model navigate to an ErrorResult built from the context, that
 * exception and the edit_snap_error string. It returns Unit to fit the Function1 shape.
 */
package app.lanreno;

import androidx.lifecycle.f0_2;

import app.camera.Intrinsics;
import app.error.ProfileException;
import app.runtime.LambdaBase;
import kotlin.Unit;
import error.result.ErrorResult;
import functions.Function1;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.edit.LanreNoViewModel;

public final class EditErrorHandler extends LambdaBase implements Function1 {
   public final LanreNoViewModel model;

   public EditErrorHandler(LanreNoViewModel model) {
      super(1);
      this.model = model;
   }

   @Override
   public Object invoke(Object result) {
      // The cast throws ClassCastException if the use case hands this callback anything other than
      // a ProfileException.
      ProfileException error = (ProfileException)result;
      Intrinsics.checkNotNullParameter(error, "it");
      LanreNoViewModel viewModel = this.model;
      viewModel.navigate(new ErrorResult(2, f0_2.x.a(viewModel.context, error, viewModel.stringProvider.getString(R.string.edit_snap_error)), 0));
      return Unit.INSTANCE;
   }
}
