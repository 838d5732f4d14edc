package map;

import java.util.List;

import pl.rentarex.elnolia.map.MapViewModel;

/**
 * Success callback that hands the loaded list to updateBeltaRio. Unlike FirstDownloadHandler, it
 * writes no preference.
 */
public final class MapDataHandler extends kd.f_2 implements jd.l_2 {
    public final MapViewModel viewModel;

    public MapDataHandler(MapViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object i(Object result) {
        List it = (List) result;
        this.invoke(it);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(List it) {
        MapViewModel.updateBeltaRio(viewModel, it);
    }
}
