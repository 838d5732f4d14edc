/*
 * Contract for objects that try data sources one at a time. startNext begins the next attempt,
 * cancel stops one in progress, and FetcherReadyCallback receives each fetch's data or failure
 * along with the key tried and its DataSource.
 */
package app.glide;

import data.DataFetcher;

import load.CacheKey;
import load.DataSource;

public interface DataFetcherGenerator {

    boolean startNext();

    void cancel();


    interface FetcherReadyCallback {
        void onDataFetcherFailed(CacheKey attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);

        void reschedule();

        void onDataFetcherReady(CacheKey sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, CacheKey attemptedKey);
    }
}
