/*
 * Implements AsyncUseCase's start by asking the fused location client for its last known location,
 * then passing either a fix or an exception to the given TimeoutCallback.
 */
package location;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;

import interactors.AsyncUseCase;
import vi.TimeoutCallback;

/**
 * The device's last known location, from the fused location provider. A missing fix ends the
 * wait with an error.
 */
public final class LocationRepository extends AsyncUseCase<Location> {
    public final FusedLocationProviderClient locationClient;

    public LocationRepository(FusedLocationProviderClient locationClient) {
        this.locationClient = locationClient;
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public void start(TimeoutCallback callback) {
        // The task either succeeds or fails, so one listener runs per call. Location permission is
        // not checked here.
        this.locationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        callback.onResult(location);
                    } else {
                        callback.onError(new IllegalStateException("No location"));
                    }
                })
                .addOnFailureListener(callback::onError);
    }
}
