// Stand-in for Glide's EngineResource (package-private there) as the app's ActiveResources copy uses it (app.glide.EngineResource): a counted wrapper of a resource that tells its listener when the last user releases it.
package app.glide;

import load.CacheKey;

public class EngineResource<Z> implements Resource<Z> {
    public final Resource<Z> resource;
    public final boolean memoryCacheable;
    public final boolean recyclable;
    public final CacheKey key;
    public final ResourceListener listener;
    private int acquired;
    private boolean recycled;

    public EngineResource(Resource<Z> resource, boolean memoryCacheable, boolean recyclable, CacheKey key, ResourceListener listener) {
        // No null check here; Glide's own constructor throws NullPointerException for a null
        // resource or listener.
        this.resource = resource;
        this.memoryCacheable = memoryCacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }

    public synchronized void acquire() {
        if (recycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
        acquired++;
    }

    public void release() {
        boolean last;
        synchronized (this) {
            if (acquired <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            last = --acquired == 0;
        }
        if (last) {
            listener.onResourceReleased(key, this);
        }
    }

    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        if (acquired > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        }
        if (recycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
        recycled = true;
        if (recyclable) {
            resource.recycle();
        }
    }

    public interface ResourceListener {
        void onResourceReleased(CacheKey key, EngineResource<?> resource);
    }
}
