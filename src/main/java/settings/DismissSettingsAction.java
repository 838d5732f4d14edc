/*
 * A one-argument callback that takes a ProfileException, requires it to be non-null and sets the
 * view model's hasPublicSnaps flag to false; the exception is not otherwise used.
 */
package settings;

import kotlin.Unit;

import functions.Function1;

import pl.rentarex.elnolia.settings.SettingsViewModel;

import app.error.ProfileException;

import app.runtime.LambdaBase;

import app.camera.Intrinsics;

public final class DismissSettingsAction extends LambdaBase implements Function1 {
    public final SettingsViewModel viewModel;

    public DismissSettingsAction(SettingsViewModel settingsViewModel) {
        super(1);
        this.viewModel = settingsViewModel;
    }

    @Override
    public Unit invoke(Object obj) {
        ProfileException profileException = (ProfileException) obj;
        Intrinsics.checkNotNullParameter(profileException, "it");
        this.viewModel.hasPublicSnaps = false;
        return Unit.INSTANCE;
    }
}
