// Stand-in for Google Play services' Preconditions, under the name the sign-in intent factory uses (validation.Validation).
package validation;

public final class Validation {
    private Validation() {
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
