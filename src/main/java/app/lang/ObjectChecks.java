package app.lang;

/** Null-safe equality, as Kotlin's == compiles to. */
public final class ObjectChecks {

    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
