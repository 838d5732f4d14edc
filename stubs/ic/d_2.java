// Stand-in for the Maps SDK utility library's clustering algorithm holder (ScreenBasedAlgorithmAdapter with its lock) under its obfuscated name (ic.d_2): h()/i() take and release the lock around changes to y, the algorithm holding the items (d() = clearItems, b(items) = addItems).
package ic;

import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class d_2<T extends ClusterItem> {
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Algorithm<T> y = new Algorithm<>();

    public void h() {
        lock.writeLock().lock();
    }

    public void i() {
        lock.writeLock().unlock();
    }

    /** A copy of the items, read under the lock. */
    public List<T> snapshot() {
        lock.readLock().lock();
        try {
            return new ArrayList<>(y.items);
        } finally {
            lock.readLock().unlock();
        }
    }

    public static final class Algorithm<T extends ClusterItem> {
        final List<T> items = new ArrayList<>();

        public void d() {
            items.clear();
        }

        public boolean b(Collection<T> newItems) {
            return items.addAll(newItems);
        }
    }
}
