/*
 * Handles a further page of snaps: the page is added after the snaps already held, and that page
 * alone is posted to snapsState.
 */
package app.beltario;

import java.util.List;

import kotlin.Unit;

import functions.l_2;

import app.runtime.f_2;

import event.ErrorResultBox;

import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;

public final class SnapsPageLoadedHandler extends f_2 implements l_2 {
    public final BeltaRioViewModel viewModel;

    // region Override methods

    @Override
    public Object i(Object o) {
        List list = (List) o;
        BeltaRioViewModel viewModel = this.viewModel;
        if (list != null) {
            // A null page changes nothing, but an empty page still posts an empty box.
            viewModel.snaps.addAll(list);
            viewModel.snapsState.setValue(new ErrorResultBox<>(list));
        }
        return Unit.INSTANCE;
    }

    // endregion

    public SnapsPageLoadedHandler(BeltaRioViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
