// Stand-in for the User Messaging Platform's internal provider interface (javax.inject.Provider), under the name the app's merged classes use (app.core.Provider). Its copied classes call it as get() or, obfuscated, as a(); an implementation overrides one of the two and the other delegates to it.
package app.core;

public interface Provider<T> {
    default T get() {
        return a();
    }

    default T a() {
        return get();
    }
}
