/*
 * Handles the Boolean outcome of a location permission request. When permission is granted, it
 * starts the location use case with isSaving as its loader, LocationUpdater on success and
 * LocationFailureHandler on failure. When it is denied, it clears isLoading and reports
 * need_location_permission.
 */
package addphoto;

import app.usecase.AsyncNoArgumentConfig;
import app.usecase.ExecuteUseCaseWithTimeout;
import error.result.ErrorResult;

import app.factory.SortedSetCreator;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

public final class LocationPermissionHandler extends kd.f_2 implements jd.l_2 {
    public final AddPhotoDetailsViewModel viewModel;

    public LocationPermissionHandler(AddPhotoDetailsViewModel addPhotoDetailsViewModel) {
        super(1);
        this.viewModel = addPhotoDetailsViewModel;
    }

    @Override
    public final Object i(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            AddPhotoDetailsViewModel addPhotoDetailsViewModel = this.viewModel;
            // A new job is launched only when SortedSetCreator.isIdle accepts the current
            // compressionJob. The launched job is stored back there, so a repeated grant does not
            // start another one while isIdle rejects it.
            if (SortedSetCreator.isIdle(addPhotoDetailsViewModel.compressionJob)) {
                AsyncNoArgumentConfig config = new AsyncNoArgumentConfig<>(addPhotoDetailsViewModel.imageUseCase, addPhotoDetailsViewModel.isSaving, 45000L, new LocationUpdater(addPhotoDetailsViewModel), new LocationFailureHandler(addPhotoDetailsViewModel));
                addPhotoDetailsViewModel.compressionJob = e.b_2.d(kotlinx.coroutines.GlobalScope.INSTANCE, null, 0, new ExecuteUseCaseWithTimeout(config, null), 3, null);
            }
        } else {
            this.viewModel.isLoading.setValue(false);
            AddPhotoDetailsViewModel addPhotoDetailsViewModel2 = this.viewModel;
            addPhotoDetailsViewModel2.navigate(new ErrorResult(3, addPhotoDetailsViewModel2.resources.getString(R.string.need_location_permission), 0));
        }
        return kotlin.Unit.INSTANCE;
    }
}
