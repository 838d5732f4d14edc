// Stand-in for Guava's ListenableFuture under the name the app's inlined CameraX code uses (future.ObservableFuture).
package future;

public interface ObservableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V>, ListenableFuture<V> {
}
