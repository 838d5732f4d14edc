// Stand-in for the User Messaging Platform's internal delegate provider (Dagger's DelegateFactory) under its obfuscated name (app.core.k0): w is set once, later, and a() asks it.
package app.core;

public final class k0<T> implements n0_2<T> {
    public n0_2<T> w;

    @Override
    public T a() {
        if (w == null) {
            throw new IllegalStateException();
        }
        return w.a();
    }
}
