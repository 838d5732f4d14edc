// Stand-in for Firebase Authentication (com.google.firebase.auth.FirebaseAuthException): a failed auth call with its error code.
package com.google.firebase.auth;

public class FirebaseAuthException extends RuntimeException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
