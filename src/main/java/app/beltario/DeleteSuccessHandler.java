/*
 * Handles a finished snap deletion: the returned snap replaces its copy in the view model's list,
 * and a success message goes through navigate.
 */
package app.beltario;

import kotlin.Unit;

import app.model.Snap;

import error.result.ErrorResult;

import functions.l_2;

import app.runtime.f_2;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;

public final class DeleteSuccessHandler extends f_2 implements l_2 {
    public final BeltaRioViewModel viewModel;

    // region Override methods

    @Override
    public Object i(Object o) {
        Snap snap = (Snap) o;
        BeltaRioViewModel viewModel = this.viewModel;
        // A null result neither updates the list nor shows the success message.
        if (snap != null) {
            viewModel.replaceSnap(snap);
            viewModel.navigate(new ErrorResult(1, viewModel.stringProvider.getString(R.string.delete_snap_success), 0));
        }
        return Unit.INSTANCE;
    }

    // endregion

    public DeleteSuccessHandler(BeltaRioViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
