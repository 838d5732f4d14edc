/*
 * After a snap is rejected, shows a confirmation, sets the captured snap's visibility to 3, clears
 * toAccept, and replaces the snap in the view model's list.
 */
package app.beltario;

import kotlin.Unit;

import app.model.Snap;

import error.result.ErrorResult;

import functions.l_2;

import app.runtime.f_2;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;

public final class SnapRejectedHandler extends f_2 implements l_2 {
    public final BeltaRioViewModel viewModel;
    public final Snap snap;

    // region Override methods

    @Override
    public Object i(Object o) {
        BeltaRioViewModel viewModel = this.viewModel;
        viewModel.navigate(new ErrorResult(1, viewModel.stringProvider.getString(R.string.snap_rejected), 0));
        Snap snap = this.snap;
        // Both changes are made to the captured snap before replaceSnap runs, so the list receives
        // the changed object.
        snap.setVisibility(3);
        snap.toAccept = false;
        viewModel.replaceSnap(snap);
        return Unit.INSTANCE;
    }

    // endregion

    public SnapRejectedHandler(BeltaRioViewModel viewModel, Snap snap) {
        super(1);
        this.viewModel = viewModel;
        this.snap = snap;
    }
}
