/*
 * Handles a failed snap deletion by sending the view model an error result. Its message is built
 * from the context, the ProfileException and the generic delete-error string.
 */
package app.beltario;

import androidx.lifecycle.f0_2;

import kotlin.Unit;

import app.error.ProfileException;

import error.result.ErrorResult;

import functions.l_2;

import app.runtime.f_2;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;

public final class DeleteErrorHandler extends f_2 implements l_2 {
    public final BeltaRioViewModel viewModel;

    // region Override methods

    @Override
    public Object i(Object o) {
        ProfileException error = (ProfileException) o;
        BeltaRioViewModel viewModel = this.viewModel;
        // Uses the same first argument 2 as the other failure handlers in this package.
        viewModel.navigate(new ErrorResult(2, f0_2.x.a(viewModel.context, error,
                viewModel.stringProvider.getString(R.string.delete_snap_error)), 0));
        return Unit.INSTANCE;
    }

    // endregion

    public DeleteErrorHandler(BeltaRioViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
