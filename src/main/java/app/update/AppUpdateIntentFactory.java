package app.update;

import android.content.Context;
import android.content.Intent;

import app.nav.IntentFactoryAction;
import kotlin.jvm.internal.Intrinsics;
import pl.rentarex.elnolia.update.AppUpdateActivity;

/**
 * Opens the forced-update screen in a new task, like the maintenance notice.
 */
public final class AppUpdateIntentFactory extends IntentFactoryAction {
    public AppUpdateIntentFactory() {
        super(false, true, 1);
    }

    @Override
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(context, AppUpdateActivity.class);
    }
}
