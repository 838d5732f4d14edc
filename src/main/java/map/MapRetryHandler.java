/*
 * Error callback: the ProfileException argument is checked but otherwise ignored,
 * MapViewModel.showLoadError runs on the held view model, and Unit is returned.
 */
package map;

import app.error.ProfileException;

import pl.rentarex.elnolia.map.MapViewModel;

public final class MapRetryHandler extends kd.f_2 implements jd.l_2 {
    public final MapViewModel viewModel;

    public MapRetryHandler(MapViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object i(Object result) {
        ProfileException it = (ProfileException) result;

        z.e_2.l(it, "it");
        MapViewModel.showLoadError(viewModel);
        return kotlin.Unit.INSTANCE;
    }
}
