// Stand-in for CameraX internals: attaches use cases to the stand-in camera of the chosen lens (used by ProcessCameraProvider).
package androidx.camera.core;

/**
 * Binds use cases to a camera object that has no device behind it; if any use case is already
 * bound, the call throws before any of them is bound.
 */
public final class UseCaseBinder {
    private UseCaseBinder() {
    }

    public static Camera bind(CameraSelector selector, UseCase... useCases) {
        return bind(new Camera(selector.lensFacing), useCases);
    }

    public static int lensFacing(CameraSelector selector) {
        return selector.lensFacing;
    }

    public static Camera bind(Camera camera, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase.boundCamera != null) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
        }
        for (UseCase useCase : useCases) {
            useCase.boundCamera = camera;
            if (useCase instanceof Preview) {
                ((Preview) useCase).onBound();
            }
        }
        return camera;
    }

    public static void unbind(UseCase useCase) {
        useCase.boundCamera = null;
    }
}
