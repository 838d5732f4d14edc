// Stand-in for Firebase's component Provider under the name the heartbeat copies use (app.callback.ValueProvider): get().
package app.callback;

public interface ValueProvider<T> {
    T get();
}
