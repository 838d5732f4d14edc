// Stand-in for CameraX's Camera2CameraFactory under its obfuscated name (t.o0_2): the ids the camera service lists, limited to the ones it was given.
package t;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import a0.q_2;

public final class o0_2 implements q_2 {
    public final Context context;
    public final Object threadConfig;
    private final Set<String> cameraIds;

    public o0_2(Context context, Object threadConfig, Set availableCameraIds) throws app.camera.o_2 {
        this.context = context;
        this.threadConfig = threadConfig;
        Set<String> ids = new LinkedHashSet<>();
        android.hardware.camera2.CameraManager manager = (android.hardware.camera2.CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager != null) {
            try {
                for (String id : manager.getCameraIdList()) {
                    if (availableCameraIds == null || availableCameraIds.contains(id)) {
                        ids.add(id);
                    }
                }
            } catch (android.hardware.camera2.CameraAccessException e) {
                throw new app.camera.o_2(e);
            }
        }
        this.cameraIds = Collections.unmodifiableSet(ids);
    }

    @Override
    public Set<String> getAvailableCameraIds() {
        return cameraIds;
    }
}
