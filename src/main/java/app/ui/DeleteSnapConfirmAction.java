package app.ui;

import app.model.Snap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.rentarex.elnolia.list.mysnap.MyBeltaRioViewModel;

/**
 * The "delete" button of the my-snaps delete dialog: runs DeleteSnapAction for the snap. (The
 * view model's own DeleteSnapAction name is its delete use case, hence this name there.)
 */
public final class DeleteSnapConfirmAction implements Function0<Unit> {
    public final MyBeltaRioViewModel viewModel;
    public final Snap snap;

    public DeleteSnapConfirmAction(MyBeltaRioViewModel viewModel, Snap snap) {
        this.viewModel = viewModel;
        this.snap = snap;
    }

    @Override
    public Unit invoke() {
        new DeleteSnapAction(this.viewModel, this.snap).b();
        return Unit.INSTANCE;
    }
}
