// Stands in for kotlin.collections.CollectionsKt listOf/mutableListOf under the shrunk name
// collections.ListUtils; each delegates to the real one.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
  private ListUtils() {
  }

  @SafeVarargs
  public static <T> List<T> listOf(T... elements) {
    return CollectionsKt.listOf(elements);
  }

  @SafeVarargs
  public static <T> List<T> mutableListOf(T... elements) {
    return CollectionsKt.mutableListOf(elements);
  }
}
