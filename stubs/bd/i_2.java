// Stands in for kotlin.collections.CollectionsKt (contains, first and firstOrNull are called as D, E
// and F) under the shrunk name bd.i_2; each delegates to the real one.
package bd;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class i_2 {
  private i_2() {
  }

  public static <T> boolean D(Iterable<? extends T> iterable, T element) {
    return CollectionsKt.contains(iterable, element);
  }

  public static <T> T E(List<? extends T> list) {
    return CollectionsKt.first(list);
  }

  public static <T> T F(List<? extends T> list) {
    return CollectionsKt.firstOrNull(list);
  }
}
