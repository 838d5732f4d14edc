/*
 * Reports a failed attempt to load more snaps by sending the view model an error result with the
 * fixed load-more failure string.
 */
package app.beltario;

import kotlin.Unit;

import error.result.ErrorResult;

import functions.l_2;

import app.runtime.f_2;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;

public final class LoadMoreErrorHandler extends f_2 implements l_2 {
    public final BeltaRioViewModel viewModel;

    // region Override methods

    @Override
    public Object i(Object o) {
        // The value passed to i is ignored, so the message is the same for every failure.
        BeltaRioViewModel viewModel = this.viewModel;
        viewModel.navigate(new ErrorResult(2, viewModel.stringProvider.getString(R.string.snap_list_more_fail), 0));
        return Unit.INSTANCE;
    }

    // endregion

    public LoadMoreErrorHandler(BeltaRioViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
