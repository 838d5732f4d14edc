/*
 * Success callback for deleting a snap that hands the snap captured at construction to
 * MyBeltaRioViewModel.onSnapDeleted.
 */
package app.ui;

import app.model.Snap;

import pl.rentarex.elnolia.list.mysnap.MyBeltaRioViewModel;

public final class DeleteSnapLambda extends kd.f_2 implements jd.l_2 {
    public final MyBeltaRioViewModel viewModel;
    public final Snap snap;

    public DeleteSnapLambda(MyBeltaRioViewModel viewModel, Snap snap) {
        super(1);
        this.viewModel = viewModel;
        this.snap = snap;
    }

    @Override
    public Object i(Object result) {
        // The use-case result is ignored; only the captured snap is passed on.
        MyBeltaRioViewModel.onSnapDeleted(this.viewModel, this.snap);
        return kotlin.Unit.INSTANCE;
    }
}
