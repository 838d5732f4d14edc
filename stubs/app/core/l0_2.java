// Stand-in for the User Messaging Platform's internal caching provider (Dagger's DoubleCheck) under its obfuscated name (app.core.l0_2): the wrapped provider runs once; y marks "not made yet".
package app.core;

public final class l0_2<T> implements n0_2<T> {
    public static final Object y = new Object();

    private n0_2<T> provider;
    private volatile Object instance = y;

    public l0_2(n0_2<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T a() {
        Object result = instance;
        if (result == y) {
            synchronized (this) {
                result = instance;
                if (result == y) {
                    result = provider.a();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
