// Stand-in for CameraX (androidx.camera.core.Preview): the preview use case; it hands its frames to the surface provider (a PreviewView).
package androidx.camera.core;

public class Preview extends UseCase {

    public interface SurfaceProvider {
        void onSurfaceRequested(Camera camera);
    }

    private SurfaceProvider surfaceProvider;

    protected Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        if (provider != null && boundCamera != null) {
            provider.onSurfaceRequested(boundCamera);
        }
    }

    void onBound() {
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(boundCamera);
        }
    }

    public static final class Builder {
        public Preview build() {
            Preview preview = new Preview();
            return preview;
        }
    }
}
