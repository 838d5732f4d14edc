package event;

/**
 * The snap list's one-shot events (list changes, load state), in the app's single-consumption event
 * wrapper, which the list observers read.
 */
public final class ErrorResultBox<T> extends ErrorMessage<T> {
    public ErrorResultBox(T content) {
        super(content);
    }
}
