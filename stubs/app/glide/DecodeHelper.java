// Stand-in for Glide's DecodeHelper (package-private there) as the app's DataCacheGenerator copy reads it (app.glide.DecodeHelper): the request's size, options, priority, signature and cache keys, the disk cache, the data classes it can decode and a registry of model loaders.
package app.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import load.CacheKey;
import load.Options;
import loader.ModelLoader;

public class DecodeHelper<Transcode> {
    public final int width;
    public final int height;
    public final Options options;
    public final Priority priority;
    public final CacheKey signature;
    public final GlideContext glideContext;
    private final List<CacheKey> cacheKeys;
    private final DiskCache diskCache;
    private final Set<Class<?>> decodableDataClasses;

    public DecodeHelper(int width, int height, Options options, Priority priority, CacheKey signature, List<CacheKey> cacheKeys,
                        DiskCache diskCache, Set<Class<?>> decodableDataClasses, GlideContext glideContext) {
        this.width = width;
        this.height = height;
        this.options = options;
        this.priority = priority;
        this.signature = signature;
        this.cacheKeys = cacheKeys;
        this.diskCache = diskCache;
        this.decodableDataClasses = decodableDataClasses;
        this.glideContext = glideContext;
    }

    public List<CacheKey> getCacheKeys() {
        return cacheKeys;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    public boolean hasLoadPath(Class<?> dataClass) {
        for (Class<?> decodable : decodableDataClasses) {
            if (decodable.isAssignableFrom(dataClass)) {
                return true;
            }
        }
        return false;
    }

    /** The parts of Glide's context the copies read: its registry. */
    public static class GlideContext {
        public final Registry registry = new Registry();
    }

    /** Model loaders by model class; getModelLoaders(model) gives those that handle the model. */
    public static class Registry {
        private final List<Entry> entries = new ArrayList<>();

        public synchronized <M> void append(Class<M> modelClass, ModelLoader<M, ?> loader) {
            entries.add(new Entry(modelClass, loader));
        }

        @SuppressWarnings("unchecked")
        public synchronized <M> List<ModelLoader<M, ?>> getModelLoaders(M model) {
            List<ModelLoader<M, ?>> result = new ArrayList<>();
            for (Entry entry : entries) {
                if (entry.modelClass.isInstance(model) && ((ModelLoader<M, ?>) entry.loader).handles(model)) {
                    result.add((ModelLoader<M, ?>) entry.loader);
                }
            }
            return result.isEmpty() ? Collections.<ModelLoader<M, ?>>emptyList() : result;
        }

        private static final class Entry {
            final Class<?> modelClass;
            final ModelLoader<?, ?> loader;

            Entry(Class<?> modelClass, ModelLoader<?, ?> loader) {
                this.modelClass = modelClass;
                this.loader = loader;
            }
        }
    }
}
