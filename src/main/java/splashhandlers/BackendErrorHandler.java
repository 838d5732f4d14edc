package splashhandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.rentarex.elnolia.splash.SplashViewModel;

/**
 * Without the backend state the app starts as usual: the session check decides.
 */
public final class BackendErrorHandler implements Function1<Object, Unit> {
    public final SplashViewModel viewModel;

    public BackendErrorHandler(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object error) {
        viewModel.checkSession();
        return Unit.INSTANCE;
    }
}
