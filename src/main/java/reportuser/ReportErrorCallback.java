/*
 * Turns a user-report failure into an ErrorResult sent through the view model's navigate.
 */
package reportuser;

import app.error.ProfileException;
import app.runtime.LambdaBase;
import error.result.ErrorResult;
import functions.Function1;
import kotlin.Unit;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.report.user.ReportUserViewModel;

/** On a failed user report: an error toast with the failure's message, else report_error. */
public final class ReportErrorCallback extends LambdaBase implements Function1 {
    public final ReportUserViewModel viewModel;

    public ReportErrorCallback(ReportUserViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object error) {
        ProfileException exception = (ProfileException) error;
        // A null exception, a null message and an empty message all fall back to the report_error
        // string; for example an exception whose message is "" shows report_error, not a blank
        // toast.
        String message = exception == null || exception.message == null || exception.message.isEmpty()
                ? this.viewModel.resourceProvider.getString(R.string.report_error) : exception.message;
        this.viewModel.navigate(new ErrorResult(2, message, 0));
        return Unit.INSTANCE;
    }
}
