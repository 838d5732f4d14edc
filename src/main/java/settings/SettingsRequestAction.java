/*
 * A zero-argument action that signs the user out through FirebaseUI's AuthUI with the view model's
 * context. Completion is handed to a SettingsRequestListener built with that view model. It
 * returns immediately, and the sign-out finishes asynchronously.
 */
package settings;

import listeners.SettingsRequestListener;

import kotlin.Unit;

import com.firebase.ui.auth.AuthUI;

import functions.Function0;

import pl.rentarex.elnolia.settings.SettingsViewModel;

import app.runtime.LambdaBase;

public final class SettingsRequestAction extends LambdaBase<Unit> implements Function0<Unit> {
    public final SettingsViewModel viewModel;

    public SettingsRequestAction(SettingsViewModel settingsViewModel) {
        super(0);
        this.viewModel = settingsViewModel;
    }

    @Override
    public Unit invoke() {
        SettingsViewModel settingsViewModel = this.viewModel;
        AuthUI.getInstance().signOut(settingsViewModel.context).addOnCompleteListener(new SettingsRequestListener(settingsViewModel));
        return Unit.INSTANCE;
    }
}
