// Stand-in for kotlin.jvm.internal.Intrinsics (kotlin-stdlib) under the renamed name
// app.camera.Checks, plus the argument/null checks of androidx.core.util.Preconditions that the
// callers make through the same name; every member delegates to the real one.
package app.camera;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkArgument(boolean expression, String message) {
        androidx.core.util.Preconditions.checkArgument(expression, message);
    }

    public static <T> T checkNotNull(T reference, String message) {
        return androidx.core.util.Preconditions.checkNotNull(reference, message);
    }
}
