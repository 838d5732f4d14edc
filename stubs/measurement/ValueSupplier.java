// Stand-in for the Play services flag supplier R8 merged into AppUtils (measurement.ValueSupplier): get() reads the flag.
package measurement;

public interface ValueSupplier {
    Object get();
}
