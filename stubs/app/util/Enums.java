// Stands in for the shrinker's helper for unboxed enums (an enum turned into int codes 1..n):
// values(n) gives the codes of all n constants, in declaration order.
package app.util;

public final class Enums {
  private Enums() {
  }

  public static int[] values(int count) {
    int[] codes = new int[count];
    for (int i = 0; i < count; i++) {
      codes[i] = i + 1;
    }
    return codes;
  }
}
