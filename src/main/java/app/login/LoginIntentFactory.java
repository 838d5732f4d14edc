/*
 * Returns a plain explicit Intent that opens the login activity from the caller's context, after
 * the non-null check on that context.
 */
package app.login;

import android.content.Context;
import android.content.Intent;

import app.camera.Checks;
import app.nav.IntentFactoryAction;

import pl.rentarex.elnolia.login.LoginActivity;

public final class LoginIntentFactory extends IntentFactoryAction {

    public LoginIntentFactory() {
        super(true, false, 2);
    }

    @Override
    public Intent createIntent(Context context) {
        Checks.checkNotNullParameter(context, "context");

        return new Intent(context, LoginActivity.class);
    }

}
