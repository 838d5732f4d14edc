// Stand-in for kotlin.jvm.internal.Intrinsics.stringPlus (kotlin-stdlib), the Kotlin string "+",
// under the renamed name util.StringConcat.concat; delegates to the real one.
package util;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }
}
