// Stands in for dagger.internal.MapBuilder under its obfuscated name p0.d_2 (the real class is final
// and keeps its map private, while app/injection/AppComponent writes the map field w directly in
// very many lines): an insertion-ordered map presized the way Dagger's builder presizes it.
package p0;

import dagger.internal.DaggerCollections;
import java.util.LinkedHashMap;

public final class d_2 {
  /** The contributions, in insertion order. */
  public final LinkedHashMap<Object, Object> w;

  public d_2(int expectedSize) {
    this.w = DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
  }
}
