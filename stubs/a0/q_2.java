// Stand-in for CameraX's CameraFactory under its obfuscated name (a0.q_2); a_2 = CameraFactory.Provider.
package a0;

import android.content.Context;

import java.util.Set;

public interface q_2 {
    /** The ids of the cameras this factory can open. */
    Set<String> getAvailableCameraIds();

    interface a_2 {
        q_2 a(Context context, Object threadConfig, Set availableCameraIds) throws app.camera.j1_2;
    }
}
