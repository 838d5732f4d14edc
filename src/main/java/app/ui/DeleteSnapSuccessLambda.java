/*
 * Success callback that, like DeleteSnapLambda, passes the captured snap to onSnapDeleted, then
 * asks the view model to upload the latest pending snap.
 */
package app.ui;

import app.model.Snap;

import pl.rentarex.elnolia.list.mysnap.MyBeltaRioViewModel;

public final class DeleteSnapSuccessLambda extends kd.f_2 implements jd.l_2 {
    public final MyBeltaRioViewModel viewModel;
    public final Snap snap;

    public DeleteSnapSuccessLambda(MyBeltaRioViewModel viewModel, Snap snap) {
        super(1);
        this.viewModel = viewModel;
        this.snap = snap;
    }

    @Override
    public Object i(Object result) {
        MyBeltaRioViewModel.onSnapDeleted(this.viewModel, this.snap);
        // This runs after onSnapDeleted, so the upload starts only once the deletion has been
        // handled.
        this.viewModel.uploadLatestPending();
        return kotlin.Unit.INSTANCE;
    }
}
