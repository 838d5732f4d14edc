// Stand-in for Google Play services' Preconditions under the name the app's merged maps code uses (common.Preconditions.checkNotNull).
package common;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
