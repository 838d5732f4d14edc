/*
 * Checked exception that holds an integer code, also used as its message.
 */
package app.error2;

public final class CommentException extends Exception {
    public final int code;

    public CommentException(int i) {
        super(String.valueOf(i));
        this.code = i;
    }
}
