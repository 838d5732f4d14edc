/*
 * Builds an explicit intent that opens BlockedContentActivity from any given context, passing no
 * extras.
 */
package app.report;

import android.content.Context;
import android.content.Intent;

import app.nav.IntentFactoryAction;

import pl.rentarex.elnolia.report.blocked.BlockedContentActivity;

import app.camera.e_2;

/**
 * Intent factory for displaying BlockedContentActivity
 */
public final class BlockedContentLauncher extends IntentFactoryAction {

    public BlockedContentLauncher() {
        // Fixed arguments for IntentFactoryAction; createIntent itself adds no flags.
        super(false, false, 3);
    }

    @Override
    public Intent createIntent(Context context) {
        e_2.l(context, "context");
        Intent intent = new Intent(context, BlockedContentActivity.class);
        return intent;
    }
}
