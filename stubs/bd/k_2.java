// Stands in for kotlin.collections.EmptyList (its INSTANCE, read as w) under the shrunk name bd.k_2:
// the real empty list of the Kotlin runtime.
package bd;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class k_2 {
  private k_2() {
  }

  @SuppressWarnings("rawtypes")
  public static final List w = CollectionsKt.emptyList();
}
