package ui;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pl.rentarex.elnolia.login.LoginViewModel;

/**
 * Result of the sign-in screen: a completed sign-in saves the signed-in user's profile
 * (submitCurrentUser); a cancelled or failed one gives the form back to the user.
 */
public final class DecodeHelper implements Function2<Integer, Intent, Unit> {
    public final LoginViewModel viewModel;

    public DecodeHelper(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Integer resultCode, Intent data) {
        if (resultCode != null && resultCode == Activity.RESULT_OK) {
            viewModel.submitCurrentUser(null);
        } else {
            // loading TRUE is the form enabled (LoginBinding).
            viewModel.loading.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
