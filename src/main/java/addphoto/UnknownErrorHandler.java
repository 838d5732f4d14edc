/*
 * Failure callback of the save use case started in PhotoFileHandler. It ignores the failure value
 * and navigates to an ErrorResult with the unknown_error text. It does not change isCompressing or
 * any other flag itself.
 */
package addphoto;

import error.result.ErrorResult;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

public final class UnknownErrorHandler extends kd.f_2 implements jd.l_2 {
    public final AddPhotoDetailsViewModel viewModel;

    public UnknownErrorHandler(AddPhotoDetailsViewModel addPhotoDetailsViewModel) {
        super(1);
        this.viewModel = addPhotoDetailsViewModel;
    }

    @Override
    public final Object i(Object obj) {
        AddPhotoDetailsViewModel addPhotoDetailsViewModel = this.viewModel;
        addPhotoDetailsViewModel.navigate(new ErrorResult(2, addPhotoDetailsViewModel.resources.getString(R.string.unknown_error), 0));
        return kotlin.Unit.INSTANCE;
    }
}
