/*
 * Failure callback of the location use case started in LocationPermissionHandler. It clears
 * isLoading, which stops PhotoFileHandler from attaching the stored location, and navigates to an
 * ErrorResult with the location_failed text.
 */
package addphoto;

import error.result.ErrorResult;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

public final class LocationFailureHandler extends kd.f_2 implements jd.l_2 {
    public final AddPhotoDetailsViewModel viewModel;

    public LocationFailureHandler(AddPhotoDetailsViewModel addPhotoDetailsViewModel) {
        super(1);
        this.viewModel = addPhotoDetailsViewModel;
    }

    @Override
    public final Object i(Object obj) {
        AddPhotoDetailsViewModel addPhotoDetailsViewModel = this.viewModel;
        addPhotoDetailsViewModel.isLoading.setValue(false);
        addPhotoDetailsViewModel.navigate(new ErrorResult(2, addPhotoDetailsViewModel.resources.getString(R.string.location_failed), 0));
        return kotlin.Unit.INSTANCE;
    }
}
