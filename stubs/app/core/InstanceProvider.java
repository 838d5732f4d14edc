// Stand-in for Dagger's InstanceFactory as the User Messaging Platform's internal component uses it (app.core.InstanceProvider): always gives the instance it was made with.
package app.core;

public final class InstanceProvider<T> implements Provider<T> {
    private final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T a() {
        return instance;
    }
}
