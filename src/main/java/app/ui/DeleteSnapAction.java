/*
 * Zero-argument action that starts the delete-snap use case for one snap. DeleteSnapLambda handles
 * success and DeleteSnapErrorLambda handles failure.
 */
package app.ui;

import app.model.Snap;
import app.usecase.UseCaseBuilder;

import pl.rentarex.elnolia.list.mysnap.MyBeltaRioViewModel;

public final class DeleteSnapAction extends kd.f_2 implements jd.a_2 {
    public final MyBeltaRioViewModel viewModel;
    public final Snap snap;

    public DeleteSnapAction(MyBeltaRioViewModel viewModel, Snap snap) {
        super(0);
        this.viewModel = viewModel;
        this.snap = snap;
    }

    @Override
    public Object b() {
        MyBeltaRioViewModel viewModel = this.viewModel;
        Snap snap = this.snap;
        UseCaseBuilder builder = viewModel.buildUseCase(viewModel.deleteSnapUseCase);
        // The argument is set before execute, so the use case runs against this snap.
        builder.setArgument(snap);
        builder.execute(new DeleteSnapLambda(viewModel, snap), new DeleteSnapErrorLambda(viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
