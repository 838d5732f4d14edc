/*
 * Failure callback for deleting a snap. It expects a ProfileException and navigates the view model
 * to an error result whose message is built from the context, the exception and the
 * delete_snap_error string.
 */
package app.ui;

import androidx.lifecycle.f0_2;

import app.error.ProfileException;
import error.result.ErrorResult;

import pl.rentarex.elnolia.list.mysnap.MyBeltaRioViewModel;

public final class DeleteSnapErrorLambda extends kd.f_2 implements jd.l_2 {
    public final MyBeltaRioViewModel viewModel;

    public DeleteSnapErrorLambda(MyBeltaRioViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object i(Object error) {
        // A failure of any other type makes this cast throw ClassCastException.
        ProfileException exception = (ProfileException) error;
        z.e_2.l(exception, "it");
        MyBeltaRioViewModel viewModel = this.viewModel;
        viewModel.navigate(new ErrorResult(2, f0_2.x.a(viewModel.context, exception, viewModel.stringProvider.getString(pl.rentarex.elnolia.R.string.delete_snap_error)), 0));
        return kotlin.Unit.INSTANCE;
    }
}
