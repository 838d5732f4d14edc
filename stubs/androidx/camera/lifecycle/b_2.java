// Stand-in for CameraX's internal function that turns the initialized CameraX into the ProcessCameraProvider (ProcessCameraProvider.getInstance's transform) under its obfuscated name (androidx.camera.lifecycle.b_2, singleton w).
package androidx.camera.lifecycle;

import java.util.function.Function;

public final class b_2 implements Function<Object, ProcessCameraProvider> {
    public static final b_2 w = new b_2();

    private b_2() {
    }

    @Override
    public ProcessCameraProvider apply(Object cameraX) {
        return ProcessCameraProvider.c;
    }
}
