// Stands in for javax.inject.Provider under its obfuscated name zc.a_2 (used in very many lines of
// app/injection/AppComponent); it is the real Provider, so every zc.a_2 is a javax.inject.Provider.
package zc;

public interface a_2<T> extends javax.inject.Provider<T> {
}
