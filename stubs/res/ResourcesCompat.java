// Stand-in for the private colour-state-list cache of androidx.core's ResourcesCompat, under the name the app's AppCompatResources copy uses (res.ResourcesCompat): the cache, its lock, its key (resources + theme) and entries (list + configuration).
package res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Exposes as public the colour-state-list cache that androidx.core's ResourcesCompat keeps
 * private; as there, keys match on equal Resources and on equal or both-null themes.
 */
public final class ResourcesCompat {
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();
    public static final Object colorStateCacheLock = new Object();
    public static final WeakHashMap<CacheKey, SparseArray<CacheEntry>> colorStateCaches = new WeakHashMap<>(0);

    private ResourcesCompat() {
    }

    public static final class CacheKey {
        public final Resources resources;
        public final Resources.Theme theme;

        public CacheKey(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CacheKey)) {
                return false;
            }
            CacheKey other = (CacheKey) o;
            return resources.equals(other.resources) && Objects.equals(theme, other.theme);
        }

        @Override
        public int hashCode() {
            return Objects.hash(resources, theme);
        }
    }

    public static final class CacheEntry {
        public final ColorStateList value;
        public final Configuration configuration;

        public CacheEntry(ColorStateList value, Configuration configuration) {
            this.value = value;
            this.configuration = configuration;
        }
    }
}
