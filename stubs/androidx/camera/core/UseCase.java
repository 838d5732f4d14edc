// Stand-in for CameraX (androidx.camera.core.UseCase): a use case bound to a camera (preview or capture).
package androidx.camera.core;

public abstract class UseCase {
    Camera boundCamera;
    int targetRotation;

    /** The camera this use case is bound to, or null. */
    protected final Camera attachedCamera() {
        return boundCamera;
    }
}
