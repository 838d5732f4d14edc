/*
 * Takes a ProfileException, checks it and otherwise ignores it, then calls
 * MapViewModel.showLoadError on the held view model and returns Unit.
 */
package map;

import app.error.ProfileException;

import pl.rentarex.elnolia.map.MapViewModel;

public final class MapSyncHandler extends kd.f_2 implements jd.l_2 {
    public final MapViewModel viewModel;

    @Override
    public Object i(Object result) {
        ProfileException it = (ProfileException) result;

        z.e_2.l(it, "it");
        MapViewModel.showLoadError(viewModel);

        return kotlin.Unit.INSTANCE;
    }

    public MapSyncHandler(MapViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
