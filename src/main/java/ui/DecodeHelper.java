package ui;

import android.content.Intent;

import com.firebase.ui.auth.IdpResponse;

import app.error.ProfileException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pl.rentarex.elnolia.login.LoginViewModel;

/**
 * Result of the sign-in flow: on RESULT_OK the signed-in user becomes the app's profile; a cancel
 * or a failure goes through the view model's sign-in error path, which re-enables the form.
 */
public class DecodeHelper implements Function2<Integer, Intent, Unit> {
    public final LoginViewModel viewModel;

    public DecodeHelper(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Integer resultCode, Intent data) {
        if (resultCode != null && resultCode == -1) {
            this.viewModel.submitCurrentUser(null);
        } else {
            IdpResponse response = IdpResponse.fromResultIntent(data);
            Exception error = response == null ? null : response.getError();
            LoginViewModel.handleSignInError(this.viewModel, new ProfileException(0, error == null ? null : error.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
