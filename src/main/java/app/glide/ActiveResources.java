/*
 * Tracks resources in use through weak references held in a map by cache key. When the collector
 * clears an EngineResource, its reference is enqueued. A background thread started in the
 * constructor takes it off the queue and calls cleanupActiveResource. That method removes the map
 * entry and, if the underlying Resource was retained, wraps it in a new EngineResource and reports
 * it to the listener. The listener must be set before any retained reference is cleaned up.
 */
package app.glide;

import load.CacheKey;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ActiveResources {

    /**
     * At most one reference per key, because activate replaces and empties any earlier one.
     */
    public final Map<CacheKey, ResourceWeakReference> activeResources = new HashMap();
    public final boolean cacheEnabled;
    public final Executor cleanupExecutor;
    /**
     * Not set here; cleanupActiveResource calls it for every retained resource.
     */
    public EngineResource.ResourceListener listener;
    /**
     * Receives each ResourceWeakReference after the collector clears its EngineResource. The
     * cleanup thread drains it.
     */
    public final ReferenceQueue<EngineResource<?>> resourceReferenceQueue = new ReferenceQueue();

    public ActiveResources(boolean cacheEnabled) {
         ExecutorService executorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    return new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // 10 is Android's THREAD_PRIORITY_BACKGROUND, so cleanup runs below
                            // foreground work.
                            android.os.Process.setThreadPriority(10);
                            runnable.run();
                        }
                    }, "glide-active-resources");
                }
            });
        this.cacheEnabled = cacheEnabled;
        this.cleanupExecutor = executorService;
        // The cleanup loop starts here and runs until its thread is interrupted.
        executorService.execute(new ActiveResourcesCleanupRunnable(this));
    }

    public synchronized void activate(CacheKey cacheKey, EngineResource<?> engineResource) {
        ResourceWeakReference resourceWeakReference = new ResourceWeakReference(cacheKey, engineResource, this.resourceReferenceQueue, this.cacheEnabled);
        ResourceWeakReference put = this.activeResources.put(cacheKey, resourceWeakReference);
        // The replaced reference is emptied and cleared, so it no longer carries a resource that
        // cleanup could release.
        if (put != null) {
            put.resource = null;
            put.clear();
        }
    }

    /**
     * Runs on the cleanup thread. The map removal and the resource read happen under the lock. The
     * listener call runs outside it, so the listener does not hold this object's monitor.
     */
    public void cleanupActiveResource(ResourceWeakReference resourceWeakReference) {
        Resource resource;
        synchronized (this) {
            this.activeResources.remove(resourceWeakReference.key);
            // References that are not cacheable, or that were emptied by activate, are only
            // removed from the map.
            if (!resourceWeakReference.isCacheable || resourceWeakReference.resource == null) {
                return;
            }
            resource = resourceWeakReference.resource;
        }
        // The collected wrapper is gone, so a fresh EngineResource is built around the retained
        // Resource to hand to the listener.
        EngineResource engineResource = new EngineResource<>(resource, true, false, resourceWeakReference.key, this.listener);
        this.listener.onResourceReleased(resourceWeakReference.key, engineResource);
    }

    /**
     * Keeps the Resource strongly, apart from the weakly held EngineResource, so it survives
     * collection of the wrapper.
     */
    public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        public final CacheKey key;
        public final boolean isCacheable;
        public Resource<?> resource;

        public ResourceWeakReference(CacheKey cacheKey, EngineResource<?> engineResource, ReferenceQueue<? super EngineResource<?>> referenceQueue, boolean cacheEnabled) {
            super(engineResource, referenceQueue);
            Resource resource;
            Objects.requireNonNull(cacheKey, "Argument must not be null");
            this.key = cacheKey;
            // Example: memoryCacheable true with cacheEnabled false gives a null resource but
            // isCacheable true. Cleanup then stops at the null check.
            if (!engineResource.memoryCacheable || !cacheEnabled) {
                resource = null;
            } else {
                resource = engineResource.resource;
                Objects.requireNonNull(resource, "Argument must not be null");
            }
            this.resource = resource;
            this.isCacheable = engineResource.memoryCacheable;
        }
    }
}
