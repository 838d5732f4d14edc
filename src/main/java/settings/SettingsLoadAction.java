/*
 * Callback for a loaded list of snaps. It sets the view model's hasPublicSnaps to whether any snap
 * has visibility 2, then calls updateAdsAmount with the current adsAmount value.
 */
package settings;

import kotlin.Unit;

import java.util.List;

import functions.Function1;

import pl.rentarex.elnolia.settings.SettingsViewModel;

import app.model.Snap;

import app.runtime.LambdaBase;

public final class SettingsLoadAction extends LambdaBase implements Function1 {
    public final SettingsViewModel viewModel;

    public SettingsLoadAction(SettingsViewModel settingsViewModel) {
        super(1);
        this.viewModel = settingsViewModel;
    }

    @Override
    public Unit invoke(Object obj) {
        List list = (List) obj;
        SettingsViewModel settingsViewModel = this.viewModel;
        Snap found = null;
        if (list != null) {
            for (Object item : list) {
                // The loop stops at the first snap with visibility 2; a null list, an empty list
                // or no match leaves found null, so the flag becomes false.
                if (((Snap) item).visibility == 2) {
                    found = (Snap) item;
                    break;
                }
            }
        }
        // The flag is updated before updateAdsAmount is called.
        settingsViewModel.hasPublicSnaps = found != null;
        settingsViewModel.updateAdsAmount(settingsViewModel.adsAmount.getValue());
        return Unit.INSTANCE;
    }
}
