/*
 * Runs one of two close or reset actions chosen by mode, and casts target to the type that mode
 * expects. Mode 0 marks a JpegConverter closed and may close its output; any other mode clears a
 * ChangeTracker's initialized flag and all of its table states.
 */
package app.camera;

import android.os.Build;

import java.util.Arrays;

import data.ChangeTracker;
import processing.JpegConverter;

public final class CloseTask implements Runnable {
    public final int mode;

    public final Object target;

    public CloseTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    JpegConverter target = (JpegConverter) this.target;
                    // Below API 26 nothing happens, so the converter is neither flagged closed nor
                    // is its output closed.
                    if (Build.VERSION.SDK_INT < 26) {
                        return;
                    }
                    synchronized (target.lock) {
                        // Repeat runs do nothing: once closed is set, later runs return under the
                        // lock without touching the output.
                        if (target.closed) {
                            return;
                        }
                        target.closed = true;
                        // The output is closed here only when processingCount is zero and output
                        // is non-null; otherwise only the flag is set and a message is logged.
                        if (target.processingCount == 0 && target.output != null) {
                            CameraLog.debug("YuvToJpegProcessor", "No processing in progress. Closing immediately.", null);
                            target.output.close();
                        } else {
                            CameraLog.debug("YuvToJpegProcessor", "close() called while processing. Will close after completion.", null);
                        }
                    }
                    return;
                }
            default:
                {
                    ChangeTracker target = (ChangeTracker) this.target;
                    // Takes the tracker's lock, then the table states' lock, in that order; every
                    // state is reset to false and dirty is set inside the inner lock.
                    synchronized (target) {
                        target.initialized = false;
                        ChangeTracker.TableStates frameTracker = target.tableStates;
                        synchronized (frameTracker) {
                            Arrays.fill(frameTracker.states, false);
                            frameTracker.dirty = true;
                        }
                    }
                    return;
                }
        }
    }
}
