package event;

/**
 * The app's single-use event (oi.ErrorMessage) under the name this part of the app uses.
 */
public class ErrorMessage<T> extends oi.ErrorMessage<T> {
    public ErrorMessage(T content) {
        super(content);
    }
}
