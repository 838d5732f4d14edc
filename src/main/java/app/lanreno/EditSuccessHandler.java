/*
 * Callback that LanreNoFragment passes first to the upload use case. It has the view model
 * navigate with an ActionList that holds an ErrorResult carrying the edit_snap_success string,
 * followed by an EmptyAction.
 */
package app.lanreno;

import app.nav.ActionList;
import app.nav.EmptyAction;
import app.runtime.LambdaBase;
import kotlin.Unit;
import error.result.ErrorResult;
import functions.Function1;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.edit.LanreNoViewModel;

public final class EditSuccessHandler extends LambdaBase implements Function1 {
   public final LanreNoViewModel model;

   public EditSuccessHandler(LanreNoViewModel model) {
      super(1);
      this.model = model;
   }

   @Override
   public Object invoke(Object result) {
      // The result argument is never read, so any value, null included, leads to the same
      // navigation.
      LanreNoViewModel viewModel = this.model;
      viewModel.navigate(new ActionList(new ErrorResult(1, viewModel.stringProvider.getString(R.string.edit_snap_success), 0), new EmptyAction()));
      return Unit.INSTANCE;
   }
}
