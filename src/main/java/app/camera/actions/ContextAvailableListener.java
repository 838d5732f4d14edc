/*
 * Context-available listener that CameraBaseActivity's constructor installs. The first time a
 * context appears, it marks the host injected and passes the host, as a CameraActivity, to its
 * generated component through CameraAttachCallback.
 */
package app.camera.actions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pl.rentarex.elnolia.add.camera.CameraActivity;

public class ContextAvailableListener implements OnContextAvailableListener {
    public final CameraBaseActivity host;

    // injects the activity once, when its context becomes available
    @Override
    public void onContextAvailable(Context context) {
        CameraBaseActivity host = this.host;
        if (!host.injected) {
            host.injected = true;
            ((CameraAttachCallback) host.generatedComponent()).onCameraAttached((CameraActivity) host);
        }
    }

    public ContextAvailableListener(CameraBaseActivity host) {
        this.host = host;
    }
}
