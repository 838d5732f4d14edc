package observers;

import androidx.lifecycle.Observer;

import addphoto.LocationPermissionHandler;
import kotlin.jvm.functions.Function1;
import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

/**
 * Watches the add-photo "use location" switch (isLoading): switched on while the snap has no
 * location yet, it asks for the location permission; LocationPermissionHandler then fetches the
 * location or reports the refusal. The kind is kept as the caller passes it.
 */
public final class StateObserver implements Observer<Boolean> {
    public final AddPhotoDetailsViewModel viewModel;
    public final int kind;

    public StateObserver(AddPhotoDetailsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean value) {
        if (Boolean.TRUE.equals(value) && this.viewModel.location == null) {
            this.viewModel.requestPermission("android.permission.ACCESS_FINE_LOCATION",
                    (Function1) new LocationPermissionHandler(this.viewModel));
        }
    }
}
