package splashhandlers;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mainscreen.MainScreenAction;
import mainscreen.MainScreenState;
import pl.rentarex.elnolia.splash.SplashViewModel;

/**
 * A loaded profile opens the main screen, in the state the splash was opened with (a
 * notification's deep link) if any; no profile means signing in again.
 */
public final class ProfileHandler implements Function1<Object, Unit> {
    public final SplashViewModel viewModel;

    public ProfileHandler(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object profile) {
        if (profile == null) {
            viewModel.navigateLogin();
        } else {
            Object deepLink = viewModel.getDownloadState();
            viewModel.navigate(new MainScreenAction(deepLink instanceof MainScreenState ? (MainScreenState) deepLink : new MainScreenState.Default()));
        }
        return Unit.INSTANCE;
    }
}
