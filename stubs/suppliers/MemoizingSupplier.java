// Stand-in for Guava's Suppliers.MemoizingSupplier (suppliers.MemoizingSupplier): asks its delegate once and keeps the value.
package suppliers;

public class MemoizingSupplier<T> implements Supplier<T> {
    private final Supplier<T> delegate;
    private volatile boolean initialized;
    private T value;

    public MemoizingSupplier(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
