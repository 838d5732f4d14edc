package errors;

/**
 * The "error" member of a backend reply that carries no "response": a code and a message.
 */
public final class ApiError {
    public int code;
    public String message;
}
