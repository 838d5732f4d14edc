// Stand-in for CameraX's ProcessCameraProvider under its obfuscated name (androidx.camera.lifecycle.c_2): a(owner, selector, useCases) = bindToLifecycle, b() = unbindAll; the cameras it binds are app.camera.BoundCamera.
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseBinder;
import androidx.lifecycle.LifecycleOwner;

import app.camera.BoundCamera;

public final class c_2 extends ProcessCameraProvider {
    c_2() {
    }

    public BoundCamera a(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        return (BoundCamera) bindToLifecycle(owner, selector, useCases);
    }

    public void b() {
        unbindAll();
    }

    @Override
    protected Camera newCamera(CameraSelector selector) {
        return new BoundCamera(UseCaseBinder.lensFacing(selector));
    }
}
