// Stand-in for Guava's serializable memoizing supplier (suppliers.SerializableMemoizingSupplier).
package suppliers;

import java.io.Serializable;

public class SerializableMemoizingSupplier<T> extends MemoizingSupplier<T> implements Serializable {
    public SerializableMemoizingSupplier(Supplier<T> delegate) {
        super(delegate);
    }
}
