package handlers;

import pl.rentarex.elnolia.map.MapViewModel;

/**
 * The map screen's shared-state listener: while the map is open, the view model learns that the
 * shared state changed (e.g. ads were paused) and keeps the loader off.
 */
public final class MapEventHandler implements state.SharedState.Listener {
    public final MapViewModel viewModel;

    public MapEventHandler(MapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStateChanged(state.SharedState state) {
        if (state.mapClosed) {
            viewModel.isLoading.setValue(false);
        }
    }
}
