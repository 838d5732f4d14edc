// Stands in for kotlin.text.StringsKt under its shrunk name text.h_2 (isBlank is called as u); calls
// the real one.
package text;

import kotlin.text.StringsKt;

public final class h_2 {
  private h_2() {
  }

  public static boolean u(CharSequence value) {
    return StringsKt.isBlank(value);
  }
}
