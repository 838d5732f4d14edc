package t;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import map.MapFragment;
import pl.rentarex.elnolia.map.MapViewModel;

/**
 * The map's camera-idle listener: lets the cluster manager regroup the markers for the new zoom
 * (the map has room for one idle listener, so it is told from here), records the visible bounds and
 * zoom as the view model's current position (saved as the last position when the screen closes)
 * and offers the reload button once the view has left the area loaded last.
 */
public final class b1_2 implements GoogleMap.OnCameraIdleListener {
    public final MapFragment fragment;

    public b1_2(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraIdle() {
        GoogleMap googleMap = this.fragment.googleMap;
        if (googleMap == null) {
            return;
        }
        if (this.fragment.clusterManager != null) {
            this.fragment.clusterManager.onCameraIdle();
        }
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        CameraPosition camera = googleMap.getCameraPosition();
        MapViewModel viewModel = this.fragment.getViewModel();
        viewModel.currentPosition = new MapViewModel.MapPosition(bounds, camera.zoom);
        MapViewModel.MapPosition previous = viewModel.previousPosition;
        boolean moved = previous == null || !previous.bounds.contains(bounds.northeast)
                || !previous.bounds.contains(bounds.southwest);
        viewModel.isRefreshing.setValue(Boolean.valueOf(moved));
    }
}
