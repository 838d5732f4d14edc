// Stand-in for kotlin.jvm.internal.Intrinsics (kotlin-stdlib) under its shrunk name z.e_2: the
// called static members under their shrunk names, each delegating to the real one
// (l checkNotNullParameter, k checkNotNullExpressionValue, a areEqual, j checkNotNull,
// u stringPlus, v throwUninitializedPropertyAccessException).
package z;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    private e_2() {
    }

    public static void l(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static String u(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static void v(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
