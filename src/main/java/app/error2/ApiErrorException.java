/*
 * Checked exception that carries an integer error code and optional text. getMessage returns that
 * text, not the code string given to Exception, so it can return null.
 */
package app.error2;

public final class ApiErrorException extends Exception {
    public final int code;
    public final String message;

    public ApiErrorException(int i, String str, int i2) {
        super(String.valueOf(i));
        this.code = i;
        this.message = null;
    }

    public ApiErrorException(int i) {
        this(i, null);
    }

    public ApiErrorException(int i, String str) {
        super(String.valueOf(i));
        this.code = i;
        this.message = str;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
