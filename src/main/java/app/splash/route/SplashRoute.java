package app.splash.route;

import android.content.Context;
import android.content.Intent;

import app.nav.IntentFactoryAction;
import app.nav.NavAction;
import pl.rentarex.elnolia.splash.SplashActivity;

/**
 * Starts the app over from the splash screen in a fresh task, so the screen that sent it is gone.
 * navAction, if given, travels as "extra_data" for the splash screen to carry on with.
 */
public final class SplashRoute extends IntentFactoryAction {

    public final NavAction navAction;

    /** Bit 1 of mask: navAction takes its default, none. */
    public SplashRoute(NavAction navAction, int mask) {
        super(true, true, 0);
        this.navAction = (mask & 1) != 0 ? null : navAction;
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        if (navAction != null) {
            intent.putExtra("extra_data", navAction);
        }
        return intent;
    }
}
