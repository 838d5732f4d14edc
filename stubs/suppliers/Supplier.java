// Stand-in for Guava's Supplier (suppliers.Supplier): get().
package suppliers;

public interface Supplier<T> {
    T get();
}
