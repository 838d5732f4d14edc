/*
 * Replaces the view model's snaps with the received list through setSnaps, instead of appending as
 * the loaded handlers do.
 */
package app.beltario;

import java.util.List;

import kotlin.Unit;

import functions.l_2;

import app.runtime.f_2;

import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;

public final class SnapsUpdateHandler extends f_2 implements l_2 {
    public final BeltaRioViewModel viewModel;

    // region Override methods

    @Override
    public Object i(Object o) {
        // A null list is passed on to setSnaps without a check.
        List list = (List) o;
        viewModel.setSnaps(list);
        return Unit.INSTANCE;
    }

    // endregion

    public SnapsUpdateHandler(BeltaRioViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
