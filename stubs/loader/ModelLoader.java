// Stand-in for Glide's ModelLoader under the name the app's DataCacheGenerator copy uses (loader.ModelLoader): builds the LoadData (keys and fetcher) for a model; LoadData's fetcher is the app's data.DataFetcher.
package loader;

import java.util.Collections;
import java.util.List;

import data.DataFetcher;
import load.CacheKey;
import load.Options;

public interface ModelLoader<Model, Data> {
    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    boolean handles(Model model);

    final class LoadData<Data> {
        public final CacheKey sourceKey;
        public final List<CacheKey> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(CacheKey sourceKey, DataFetcher<Data> fetcher) {
            this(sourceKey, Collections.<CacheKey>emptyList(), fetcher);
        }

        public LoadData(CacheKey sourceKey, List<CacheKey> alternateKeys, DataFetcher<Data> fetcher) {
            this.sourceKey = sourceKey;
            this.alternateKeys = alternateKeys;
            this.fetcher = fetcher;
        }
    }
}
