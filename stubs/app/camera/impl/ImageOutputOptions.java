// Stand-in for CameraX's internal ImageOutputConfig (androidx.camera.core.impl.ImageOutputConfig) under the name the app's inlined CameraX code uses (app.camera.impl.ImageOutputOptions): target aspect ratio, rotation and resolution of a use case; Builder sets them.
package app.camera.impl;

import android.util.Size;

public interface ImageOutputOptions extends Settings {
    Key<Integer> TARGET_ASPECT_RATIO = new Key<>("camerax.core.imageOutput.targetAspectRatio");
    Key<Integer> TARGET_ROTATION = new Key<>("camerax.core.imageOutput.targetRotation");
    Key<Size> TARGET_RESOLUTION = new Key<>("camerax.core.imageOutput.targetResolution");

    default int getTargetRotation(int valueIfMissing) {
        return retrieve(TARGET_ROTATION, valueIfMissing);
    }

    default Size getTargetResolution(Size valueIfMissing) {
        return retrieve(TARGET_RESOLUTION, valueIfMissing);
    }

    interface Builder<B> {
        B setTargetRotation(int rotation);

        B setTargetResolution(Size resolution);
    }
}
