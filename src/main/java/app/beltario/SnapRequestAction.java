/*
 * Starts deleting the captured snap through the view model's delete use case. It ties the loader
 * to loadingState and routes the outcome to DeleteSuccessHandler or DeleteErrorHandler.
 */
package app.beltario;

import kotlin.Unit;

import app.model.Snap;
import app.usecase.UseCaseBuilder;

import functions.a_2;

import app.runtime.f_2;

import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;

public final class SnapRequestAction extends f_2 implements a_2 {
    public final BeltaRioViewModel viewModel;
    public final Snap snap;

    // region Override methods

    @Override
    public Object b() {
        BeltaRioViewModel viewModel = this.viewModel;
        Snap snap = this.snap;
        // The argument and loader are set on the builder before execute. Execute then takes the
        // success handler first and the error handler second.
        UseCaseBuilder builder = viewModel.buildUseCase(viewModel.deleteSnapUseCase);
        builder.setArgument(snap);
        builder.setLoader(viewModel.loadingState);
        builder.execute(new DeleteSuccessHandler(viewModel), new DeleteErrorHandler(viewModel));
        return Unit.INSTANCE;
    }

    // endregion

    public SnapRequestAction(BeltaRioViewModel viewModel, Snap snap) {
        super(0);
        this.viewModel = viewModel;
        this.snap = snap;
    }
}
