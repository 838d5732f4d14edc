/*
 * Writes the snap captured at construction back into the view model's list when invoked. The value
 * passed to i is ignored.
 */
package app.beltario;

import kotlin.Unit;

import app.model.Snap;

import functions.l_2;

import app.runtime.f_2;

import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;

public final class RemoveSnapHandler extends f_2 implements l_2 {
    public final BeltaRioViewModel viewModel;
    public final Snap snap;

    // region Override methods

    @Override
    public Object i(Object o) {
        viewModel.replaceSnap(snap);
        return Unit.INSTANCE;
    }

    // endregion

    public RemoveSnapHandler(BeltaRioViewModel viewModel, Snap snap) {
        super(1);
        this.viewModel = viewModel;
        this.snap = snap;
    }
}
