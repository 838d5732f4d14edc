package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.login.LoginIntentFactory;
import pl.rentarex.elnolia.settings.SettingsViewModel;

/**
 * After signing out from the settings screen: the sign-in screen replaces the main screen.
 */
public final class SettingsRequestListener implements OnCompleteListener<Void> {
    public final SettingsViewModel viewModel;

    public SettingsRequestListener(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete(Task<Void> task) {
        this.viewModel.navigate(new LoginIntentFactory());
    }
}
