package actions;

import android.content.Context;
import android.content.Intent;

import app.camera.Checks;
import app.nav.IntentFactoryAction;
import pl.rentarex.elnolia.login.LoginActivity;

/** From the guest wall to the sign-in screen, which starts the sign-in flow anew. */
public final class GuestAction extends IntentFactoryAction {
    public GuestAction() {
        super(true, false, 2);
    }

    @Override
    public Intent createIntent(Context context) {
        Checks.checkNotNullParameter(context, "context");
        return new Intent(context, LoginActivity.class);
    }
}
