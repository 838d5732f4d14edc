/*
 * Builds, on each call, an Intent that opens MaintenanceActivity from the given context; the fixed
 * flags passed to the constructor are interpreted by IntentFactoryAction.
 */
package maintenance;

import android.content.Context;
import android.content.Intent;

import app.nav.IntentFactoryAction;

import pl.rentarex.elnolia.maintenance.MaintenanceActivity;

import app.camera.Intrinsics;

public final class MaintenanceIntentProvider extends IntentFactoryAction {
    public MaintenanceIntentProvider() {
        super(false, true, 1);
    }

    @Override
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(context, MaintenanceActivity.class);
    }
}
