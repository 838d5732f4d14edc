/*
 * Supplies an explicit Intent that starts CameraActivity, using the IntentFactoryWithCode settings
 * passed to super; each createIntent call returns a new Intent and keeps no state.
 */
package camera;

import android.content.Context;
import android.content.Intent;

import app.camera.Intrinsics;
import app.nav.IntentFactoryWithCode;

import pl.rentarex.elnolia.add.camera.CameraActivity;

public final class CameraIntentProvider extends IntentFactoryWithCode {
    public CameraIntentProvider() {
        super(101, false, 2);
    }

    @Override // app.nav.IntentFactoryWithCode
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(context, CameraActivity.class);
    }
}
