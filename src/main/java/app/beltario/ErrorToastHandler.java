/*
 * Shows a ProfileException's message to the user by passing it to the view model's navigate as an
 * error result.
 */
package app.beltario;

import kotlin.Unit;

import app.error.ProfileException;

import error.result.ErrorResult;

import functions.l_2;

import app.runtime.f_2;

import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;

public final class ErrorToastHandler extends f_2 implements l_2 {
    public final BeltaRioViewModel viewModel;

    // region Override methods

    @Override
    public Object i(Object o) {
        ProfileException error = (ProfileException) o;
        // Through String.valueOf a null message becomes the literal text "null", so this call does
        // not fail on it.
        viewModel.navigate(new ErrorResult(2, String.valueOf(error.message), 0));
        return Unit.INSTANCE;
    }

    // endregion

    public ErrorToastHandler(BeltaRioViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
