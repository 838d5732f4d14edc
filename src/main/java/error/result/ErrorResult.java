/*
 * Immutable navigation result that carries an error type, a message and a code.
 */
package error.result;


import app.nav.NavAction;

import app.camera.Intrinsics;

public final class ErrorResult implements NavAction {
    public final int code;
    public final String message;
    public final int type;

    public ErrorResult(int type, String message, int code) {
        // A type of 0 is rejected with a NullPointerException naming type, and message must be
        // non-null.
        if (type == 0) throw new NullPointerException("type");
        Intrinsics.checkNotNullParameter(message, "message");
        this.type = type;
        this.message = message;
        this.code = code;
    }
}
