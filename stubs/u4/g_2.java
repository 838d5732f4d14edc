// Stand-in for FirebaseUI Auth's operation result (success with a value, or failure with an exception), under the obfuscated name the app's merged classes use (u4.g_2).
package u4;

public final class g_2 {
    public final Object value;
    public final Exception exception;

    private g_2(Object value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

    public static g_2 a(Exception exception) {
        return new g_2(null, exception);
    }

    public static g_2 b(Object value) {
        return new g_2(value, null);
    }
}
