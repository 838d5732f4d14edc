// Stands in for kotlin.collections.CollectionsKt (its collectionSizeOrDefault is called as B) under
// the shrunk name bd.e_2; delegates to the real one.
package bd;

import kotlin.collections.CollectionsKt;

public final class e_2 {
  private e_2() {
  }

  public static <T> int B(Iterable<? extends T> iterable, int defaultSize) {
    return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
  }
}
