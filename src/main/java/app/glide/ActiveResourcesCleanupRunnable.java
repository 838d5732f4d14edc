package app.glide;

import java.util.Objects;

public class ActiveResourcesCleanupRunnable implements Runnable {

    public final ActiveResources activeResources;

    @Override
    public void run() {
        ActiveResources resources = this.activeResources;
        Objects.requireNonNull(resources);
        // Loops until interrupted. remove() blocks until the collector enqueues a reference, and an
        // interrupt restores the flag and ends the loop.
        while (true) {
            try {
                resources.cleanupActiveResource((ActiveResources.ResourceWeakReference) resources.resourceReferenceQueue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public ActiveResourcesCleanupRunnable(ActiveResources activeResources) {
        this.activeResources = activeResources;
    }
}
