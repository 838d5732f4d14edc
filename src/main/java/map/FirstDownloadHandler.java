/*
 * One-argument callback that casts its result to a List and passes it to
 * MapViewModel.updateBeltaRio. It then sets first_map_download_pref to true in the view model's
 * preferencesRepository.
 */
package map;

import java.util.List;

import pl.rentarex.elnolia.map.MapViewModel;

public final class FirstDownloadHandler extends kd.f_2 implements jd.l_2 {


    public final MapViewModel viewModel;

    @Override
    public Object i(Object result) {
        List it = (List) result;
        this.invoke(it);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(List it) {

        MapViewModel.updateBeltaRio(viewModel, it);

        MapViewModel viewModel = this.viewModel;


        // Written only after updateBeltaRio returns, so if that call throws the flag stays unset.
        viewModel.preferencesRepository.putBoolean("first_map_download_pref", true);

    }

    public FirstDownloadHandler(MapViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
