/*
 * Error callback of the splash screen's profile load: any error, whatever its value, sends the
 * user on through the view model's navigateLogin.
 */
package splashhandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.rentarex.elnolia.splash.SplashViewModel;

/**
 * The profile could not be loaded: sign in again.
 */
public final class ProfileErrorHandler implements Function1<Object, Unit> {
    public final SplashViewModel viewModel;

    public ProfileErrorHandler(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object error) {
        viewModel.navigateLogin();
        return Unit.INSTANCE;
    }
}
