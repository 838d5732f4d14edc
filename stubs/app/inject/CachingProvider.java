// Stand-in for Firebase's Lazy provider (app.inject.CachingProvider): asks its source once and keeps the value.
package app.inject;

import app.callback.ValueProvider;

public final class CachingProvider<T> implements ValueProvider<T> {
    private ValueProvider<T> source;
    private volatile T value;

    public CachingProvider(ValueProvider<T> source) {
        this.source = source;
    }

    @Override
    public T get() {
        T result = value;
        // Null here means unfetched; Firebase's Lazy caches null behind a sentinel.
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = source.get();
                    value = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
