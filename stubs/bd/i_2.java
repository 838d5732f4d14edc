// Stands in for kotlin.collections.CollectionsKt (its contains is called as D) under the shrunk name
// bd.i_2; delegates to the real one.
package bd;

import kotlin.collections.CollectionsKt;

public final class i_2 {
  private i_2() {
  }

  public static <T> boolean D(Iterable<? extends T> iterable, T element) {
    return CollectionsKt.contains(iterable, element);
  }
}
