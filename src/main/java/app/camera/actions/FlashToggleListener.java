/*
 * Click handler for the flash button. It moves the capture use case to its next flash mode, sets
 * the button icon to match, and applies the mode under the capture's lock. It does nothing before
 * a capture use case exists.
 */
package app.camera.actions;

import android.view.View;

import app.binding.CameraBinding;
import app.camera.Checks;
import app.camera.PhotoCapture;
import app.camera.impl.Messages;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.add.camera.CameraActivity;

public final class FlashToggleListener implements View.OnClickListener {
    public final CameraActivity activity;

    public FlashToggleListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CameraActivity activity = this.activity;
        Checks.checkNotNullParameter(activity, "this$0");
        PhotoCapture photoCapture = activity.cameraUseCase;
        if (photoCapture != null) {
            // cycles auto -> off -> on -> auto
            Integer v = photoCapture.getFlashMode();
            int newMode;
            // Mode 0 goes to 2 with the off icon, and 2 goes to 1 with the on icon. Mode 1 or a
            // null mode goes back to 0 with the auto icon.
            if (v == null || v != 0) {
                if (v == null || v != 2) {
                    ((CameraBinding) activity.getBinding()).cameraFlash.setImageResource(R.drawable.ic_flash_auto);
                    newMode = 0;
                } else {
                    ((CameraBinding) activity.getBinding()).cameraFlash.setImageResource(R.drawable.ic_flash_on);
                    newMode = 1;
                }
            } else {
                ((CameraBinding) activity.getBinding()).cameraFlash.setImageResource(R.drawable.ic_flash_off);
                newMode = 2;
            }
            if (newMode == 0 || newMode == 1 || newMode == 2) {
                Object obj = photoCapture.flashModeLock;
                // flashMode is written and applied inside flashModeLock, so other holders of that
                // lock cannot interleave the two steps.
                synchronized (obj) {
                    photoCapture.flashMode = newMode;
                    photoCapture.applyFlashMode();
                }
                return;
            }
            throw new IllegalArgumentException(Messages.withValue("Invalid flash mode: ", newMode));
        }
    }
}
