// Stand-in for the User Messaging Platform's internal provider interface (javax.inject.Provider, get() as a()) under its obfuscated name (app.core.n0_2).
package app.core;

public interface n0_2<T> {
    T a();
}
