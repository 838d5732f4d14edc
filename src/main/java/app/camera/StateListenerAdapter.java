/*
 * Forwards each image-available event to the owning FrameProcessor and calls processImage while
 * holding the processor's lock, so it cannot overlap other work guarded by that lock.
 */
package app.camera;

import core.ImageSource;

public final class StateListenerAdapter implements ImageSource.Listener {

    public StateListenerAdapter(FrameProcessor owner) {

        this.owner = owner;
    }

    public final FrameProcessor owner;

    @Override
    public final void onImageAvailable(ImageSource source) {
        FrameProcessor processor = this.owner;
        synchronized (processor.lock) {
            processor.processImage(source);
        }
    }
}
