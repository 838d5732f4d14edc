// Stand-in for the R8 enum-values helper (app.util.Enums): values(n) = the codes 1..n of an unboxed enum.
package app.util;

public final class Enums {
    private Enums() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
