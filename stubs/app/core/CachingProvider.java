// Stand-in for Dagger's DoubleCheck as the User Messaging Platform's internal component uses it (app.core.CachingProvider): asks its source once and keeps the value.
package app.core;

public final class CachingProvider<T> implements Provider<T> {
    public static final Object UNSET = new Object();

    private final Provider<T> source;
    private volatile Object value = UNSET;

    public CachingProvider(Provider<T> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T a() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = source.a();
                    value = result;
                }
            }
        }
        return (T) result;
    }
}
