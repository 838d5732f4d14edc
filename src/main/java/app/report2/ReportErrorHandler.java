/*
 * Handles a failed snap report: the callback casts its argument to ProfileException and navigates
 * the view model to an error result. The shown text comes from a shared message lookup that gets
 * the view model's context, the error and the report_error string.
 */
package app.report2;

import androidx.lifecycle.LifecycleHelpers;

import app.camera.Checks;
import app.error.ProfileException;
import app.runtime.LambdaBase;

import error.result.ErrorResult;

import kotlin.jvm.functions.Function1;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.report.snap.ReportSnapViewModel;

import kotlin.Unit;

public final class ReportErrorHandler extends LambdaBase implements Function1 {

    public final ReportSnapViewModel viewModel;

    public ReportErrorHandler(ReportSnapViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        ProfileException error = (ProfileException) value;
        Checks.checkNotNullParameter(error, "it");
        ReportSnapViewModel viewModel = this.viewModel;
        // The string resource is resolved through the view model's storage and handed to
        // messageFor alongside the error, and the resulting ErrorResult is the only navigation
        // step.
        viewModel.navigate(new ErrorResult(2, LifecycleHelpers.ERROR_MESSAGES.messageFor(viewModel.context, error, viewModel.storage.getString(R.string.report_error)), 0));
        return Unit.INSTANCE;
    }
}
