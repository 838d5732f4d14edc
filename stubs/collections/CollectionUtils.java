// Stands in for kotlin.collections.CollectionsKt helpers under the shrunk name
// collections.CollectionUtils (the members the code calls, each delegating to the real one).
package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
  private CollectionUtils() {
  }

  public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
    return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
  }

  public static <T> List<T> toMutableList(Collection<? extends T> collection) {
    return CollectionsKt.toMutableList(collection);
  }
}
