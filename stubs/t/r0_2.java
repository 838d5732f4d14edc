// Stand-in for CameraX's camera2 capture callback holder, under the obfuscated name the app's merged listener implements (t.r0_2.a_2).
package t;

import android.hardware.camera2.CameraCaptureSession;

public final class r0_2 {
    private r0_2() {
    }

    public interface a_2 {
        void b(CameraCaptureSession session, int sequenceId, boolean aborted);
    }
}
