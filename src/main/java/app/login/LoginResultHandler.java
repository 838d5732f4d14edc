package app.login;

import pl.rentarex.elnolia.login.LoginViewModel;

/** Result of a sign-in started again from the login button; handled as the first one. */
public final class LoginResultHandler extends ui.DecodeHelper {
    public LoginResultHandler(LoginViewModel viewModel) {
        super(viewModel);
    }
}
