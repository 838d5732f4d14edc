// Stand-in for CameraX's CameraSelector built from camera filters (androidx.camera.core.CameraSelector(LinkedHashSet<CameraFilter>)) under the name the app's inlined CameraX code uses (app.camera.CameraPicker): picks the first lens (back, then front) that every matcher accepts.
package app.camera;

import androidx.camera.core.CameraSelector;

import java.util.LinkedHashSet;

public final class CameraPicker extends CameraSelector {
    public final LinkedHashSet<CameraMatcher> matchers;

    public CameraPicker(LinkedHashSet<CameraMatcher> matchers) {
        super(pick(matchers));
        this.matchers = matchers;
    }

    private static int pick(LinkedHashSet<CameraMatcher> matchers) {
        for (int lens : new int[]{LENS_FACING_BACK, LENS_FACING_FRONT}) {
            boolean accepted = true;
            for (CameraMatcher matcher : matchers) {
                accepted &= matcher.matches(lens);
            }
            if (accepted) {
                return lens;
            }
        }
        throw new IllegalArgumentException("No available camera can be found");
    }
}
