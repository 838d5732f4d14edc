// Stand-in for the User Messaging Platform's internal instance provider (Dagger's InstanceFactory) under its obfuscated name (app.core.m0_2).
package app.core;

public final class m0_2<T> implements n0_2<T> {
    private final T instance;

    public m0_2(T instance) {
        this.instance = instance;
    }

    @Override
    public T a() {
        return instance;
    }
}
