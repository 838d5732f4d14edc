/*
 * Failure callback for sending a report that makes the view model navigate to an ErrorResult. Its
 * message is built by f0_2.x.a from the view model's context, the ProfileException and the
 * report_error string resource.
 */
package app.report.comment;

import androidx.lifecycle.f0_2;
import app.camera.Intrinsics;
import app.error.ProfileException;
import app.runtime.LambdaBase;
import kotlin.Unit;
import error.result.ErrorResult;
import functions.Function1;
import pl.rentarex.elnolia.report.comment.ReportCommentViewModel;

public final class ReportErrorAction extends LambdaBase implements Function1 {
   public final ReportCommentViewModel viewModel;

   public ReportErrorAction(ReportCommentViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((ProfileException)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(ProfileException error) {
      Intrinsics.checkNotNullParameter(error, "it");
      ReportCommentViewModel model = this.viewModel;
      // The first ErrorResult argument is 2 here and 1 in ReportSuccessAction.
      model.navigate(new ErrorResult(2, f0_2.x.a(model.context, error, model.storage.getString(pl.rentarex.elnolia.R.string.report_error)), 0));
   }
}
