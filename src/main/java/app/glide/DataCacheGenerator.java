/*
 * Looks for data already in the disk cache, trying the helper's source keys in order. Each key is
 * paired with the helper's signature in a DataCacheKey to look up a cached file. For a hit, the
 * file's model loaders are tried one at a time until one builds load data the helper can decode.
 * That fetch is then started with this object as its callback. Its result or failure goes to the
 * FetcherReadyCallback tagged DATA_DISK_CACHE. Each call to startNext resumes where the previous
 * one stopped.
 */
package app.glide;

import data.DataFetcher;

import load.CacheKey;
import load.DataSource;

import loader.ModelLoader;

import java.io.File;
import java.util.List;

public class DataCacheGenerator implements DataFetcherGenerator, DataFetcher.DataFetcherCallback<Object> {

    public final FetcherReadyCallback callback;
    public CacheKey currentKey;
    public final DecodeHelper<?> helper;
    /**
     * Volatile so that cancel() on another thread sees the load most recently started.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public File cacheFile;

    /**
     * Starts at -1 so that the first increment in startNext selects key 0.
     */
    public int sourceIndex;
    public final List<CacheKey> sourceKeys;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;

    @Override
    public void cancel() {
        final ModelLoader.LoadData<?> current = loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // currentKey is reported as both the source key and the attempted key.
        callback.onDataFetcherReady(currentKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, currentKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(currentKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override
    public boolean startNext() {
        while (true) {
            List<ModelLoader<File, ?>> list = modelLoaders;
            boolean started = false;
            // Loaders remain for the current cache file, so they are tried before moving to the
            // next key.
            if (list != null && modelLoaderIndex < list.size()) {
                loadData = null;
                while (!started && modelLoaderIndex < modelLoaders.size()) {
                    final List<ModelLoader<File, ?>> loaders = modelLoaders;
                    int index = modelLoaderIndex++;
                    ModelLoader<File, ?> modelLoader = loaders.get(index);
                    File file = cacheFile;
                    DecodeHelper<?> decodeHelper = helper;
                    ModelLoader.LoadData<?> currentLoadData = modelLoader.buildLoadData(file, decodeHelper.width, decodeHelper.height, decodeHelper.options);
                    loadData = currentLoadData;
                    // A loader counts only if it built load data and the helper has a load path
                    // for its fetcher's data class. Otherwise the next loader is tried.
                    if (currentLoadData != null && helper.hasLoadPath(currentLoadData.fetcher.getDataClass())) {
                        loadData.fetcher.loadData(helper.priority, this);
                        started = true;
                    }
                }
                // False means every remaining loader was rejected. The index is now past the end,
                // so the next call advances to the next source key.
                return started;
            }
            // Example: with two source keys, sourceIndex goes from -1 to 0 to 1, and reaching 2
            // ends the search with false.
            if (++sourceIndex >= sourceKeys.size()) {
                return false;
            }
            CacheKey sourceId = sourceKeys.get(sourceIndex);
            DataCacheKey dataCacheKey = new DataCacheKey(sourceId, helper.signature);

            File cached = helper.getDiskCache().get(dataCacheKey);
            cacheFile = cached;
            // On a miss, modelLoaders still points at the previous key's exhausted list, so the
            // loop skips straight to the next key.
            if (cached != null) {
                currentKey = sourceId;
                modelLoaders = helper.glideContext.registry.getModelLoaders(cached);
                modelLoaderIndex = 0;
            }
        }
    }

    public DataCacheGenerator(DecodeHelper<?> helper, FetcherReadyCallback cb) {
        // Every cache key the helper reports becomes a source to search.
        this(helper.getCacheKeys(), helper, cb);
    }

    public DataCacheGenerator(List<CacheKey> list, DecodeHelper<?> helper, FetcherReadyCallback callback) {
        this.sourceIndex = -1;
        this.sourceKeys = list;
        this.helper = helper;
        this.callback = callback;
    }
}
