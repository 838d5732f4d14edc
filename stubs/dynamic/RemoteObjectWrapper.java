// Stand-in for Play services' ObjectWrapper (dynamic.RemoteObjectWrapper): wraps an object passed across the SDK boundary.
package dynamic;

public final class RemoteObjectWrapper<T> {
    public final T wrapped;

    public RemoteObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
