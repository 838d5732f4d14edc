// Stands in for kotlin.collections.EmptyList under the shrunk name collections.EmptyCollections
// (read as EMPTY_LIST): the real empty list of the Kotlin runtime.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyCollections {
  private EmptyCollections() {
  }

  @SuppressWarnings("rawtypes")
  public static final List EMPTY_LIST = CollectionsKt.emptyList();
}
