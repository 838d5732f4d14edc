/*
 * Runs one of two actions chosen by mode: mode 0 shuts a FrameProcessor down at most once, and any
 * other mode starts playback on a LottieAnimationView.
 */
package app.camera;

import com.airbnb.lottie.LottieAnimationView;

public final class ReleaseTask implements Runnable {
    public final int mode;

    public final Object target;

    public ReleaseTask(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    FrameProcessor processor = (FrameProcessor) this.target;
                    synchronized (processor.lock) {
                        // The closed check under the lock makes repeat runs do nothing; the reader
                        // is closed, the surface released and the listener told, in that order,
                        // before the flag is set.
                        if (!processor.closed) {
                            processor.reader.close();
                            processor.surface.release();
                            processor.closeListener.onClose();
                            processor.closed = true;
                        }
                    }
                    return;
                }
            default:
                {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                    // Throws if the view is null instead of calling playAnimation on it.
                    ParamChecks.checkNotNull(lottieAnimationView, "$loader");
                    lottieAnimationView.playAnimation();
                    return;
                }
        }
    }
}
