package splashhandlers;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mainscreen.MainScreenAction;
import mainscreen.MainScreenState;
import pl.rentarex.elnolia.splash.SplashViewModel;

/**
 * A loaded profile opens the main screen;
 * no profile means signing in again.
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
            viewModel.navigate(new MainScreenAction(new MainScreenState.Default()));
        }
        return Unit.INSTANCE;
    }
}
