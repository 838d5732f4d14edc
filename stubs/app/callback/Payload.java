// Stand-in for the payload type of CameraX's observable callbacks (app.callback.Payload): one delivered value.
package app.callback;

public final class Payload<T> {
    public final T value;

    public Payload(T value) {
        this.value = value;
    }
}
