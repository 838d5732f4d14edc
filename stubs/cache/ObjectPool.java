// Stand-in for Glide's pooled-object holder as the app's DataRewinder copy names it (cache.ObjectPool.Rewinder); Rewinder is a marker.
package cache;

public final class ObjectPool {
    private ObjectPool() {
    }

    public interface Rewinder {
    }
}
