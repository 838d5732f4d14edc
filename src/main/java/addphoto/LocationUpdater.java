/*
 * Success callback of the location use case. It stores the received Location on the view model,
 * where PhotoFileHandler attaches it to the snap only while isLoading reports TRUE.
 */
package addphoto;

import android.location.Location;

import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

public final class LocationUpdater extends kd.f_2 implements jd.l_2 {
    public final AddPhotoDetailsViewModel viewModel;

    public LocationUpdater(AddPhotoDetailsViewModel addPhotoDetailsViewModel) {
        super(1);
        this.viewModel = addPhotoDetailsViewModel;
    }

    @Override
    public final Object i(Object obj) {
        Location location = (Location) obj;
        this.viewModel.location = location;
        return kotlin.Unit.INSTANCE;
    }
}
