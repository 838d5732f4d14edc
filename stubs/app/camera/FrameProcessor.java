// Stand-in for CameraX's internal processing surface (the ImageReader + Surface pair a capture processor writes into, closed once) under the name the app's merged ReleaseTask uses (app.camera.FrameProcessor).
package app.camera;

import android.media.ImageReader;
import android.view.Surface;

public final class FrameProcessor {
    public interface CloseListener {
        void onClose();
    }

    public final Object lock = new Object();
    public boolean closed;
    public final ImageReader reader;
    public final Surface surface;
    public final CloseListener closeListener;

    public FrameProcessor(ImageReader reader, CloseListener closeListener) {
        this.reader = reader;
        this.surface = reader.getSurface();
        this.closeListener = closeListener;
    }
}
