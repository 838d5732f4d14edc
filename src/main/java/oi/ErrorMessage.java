package oi;

/**
 * A value for one consumer (a single-use event): the first read hands out the content and marks
 * it handled; later reads give null unless they only peek. The same class is named
 * messages/events/event/app.event/message.ErrorMessage by parts of the app (subclasses).
 */
public class ErrorMessage<T> {
    public final T content;
    public boolean handled;

    public ErrorMessage(T content) {
        this.content = content;
    }

    /** The content if nobody has taken it yet (peek: read without taking it). */
    public final T getContent(boolean peek) {
        if (peek) {
            return content;
        }
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }

    public final T getContent() {
        return getContent(false);
    }

    /** Kotlin default-argument form: bit 1 of mask means peek takes its default (false). */
    public static <T> T getContent$default(ErrorMessage<T> message, boolean peek, int mask) {
        return message.getContent((mask & 1) != 0 ? false : peek);
    }

    public static <T> T getValue$default(ErrorMessage<T> message, boolean peek, int mask) {
        return getContent$default(message, peek, mask);
    }

    public static <T> T unwrap(ErrorMessage<T> message, boolean peek, int mask) {
        return getContent$default(message, peek, mask);
    }

    public static <T> T consume(ErrorMessage<T> message, boolean peek, int mask) {
        return getContent$default(message, peek, mask);
    }

    public static <T> T getContentIfNotHandled(ErrorMessage<T> message, boolean peek, int mask) {
        return getContent$default(message, peek, mask);
    }
}
