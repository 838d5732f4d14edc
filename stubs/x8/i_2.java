// Stand-in for Google Play services' Task under its obfuscated name (x8.i_2): q() = isSuccessful, m() = getResult; every Task is one.
package x8;

public abstract class i_2<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public final boolean q() {
        return isSuccessful();
    }

    public final TResult m() {
        return getResult();
    }
}
