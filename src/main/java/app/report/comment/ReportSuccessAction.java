/*
 * Success callback for sending a report. It launches OnSendSuccessCoroutine to blacklist entries,
 * then navigates with two actions: an ErrorResult carrying the report_success string, and an
 * IntentAction whose extras flag whether to hide the comment and the user.
 */
package app.report.comment;

import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import androidx.lifecycle.ViewModelKt;
import app.camera.Intrinsics;
import app.nav.ActionList;
import app.nav.IntentAction;
import app.nav.NavAction;
import app.runtime.LambdaBase;
import kotlin.Unit;
import error.result.ErrorResult;
import kotlinx.coroutines.Dispatchers;
import functions.Function1;
import pl.rentarex.elnolia.report.comment.ReportCommentViewModel;

public final class ReportSuccessAction extends LambdaBase implements Function1 {
   public final ReportCommentViewModel viewModel;

   public ReportSuccessAction(ReportCommentViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((Unit)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(Unit unit) {
      ReportCommentViewModel model = this.viewModel;
      // The launch runs on Dispatchers.IO in viewModelScope and is not awaited, so navigation may
      // happen before blacklisting finishes.
      BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new OnSendSuccessCoroutine(model, null));
      NavAction[] actions = new NavAction[2];
      actions[0] = new ErrorResult(1, model.storage.getString(pl.rentarex.elnolia.R.string.report_success), 0);
      Intent intent = new Intent();
      Object spam = model.isSpam.getValue();
      Boolean trueValue = Boolean.TRUE;
      // Each extra is true only when its flag equals Boolean.TRUE, so a null flag counts as false,
      // matching the coroutine's checks.
      intent.putExtra("hide_comment_extra", Intrinsics.areEqual(spam, trueValue));
      intent.putExtra("hide_user_extra", Intrinsics.areEqual(model.isAbusive.getValue(), trueValue));
      actions[1] = new IntentAction(intent);
      model.navigate(new ActionList(actions));
   }
}
