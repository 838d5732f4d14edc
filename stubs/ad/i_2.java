// Stands in for kotlin.Unit under its shrunk name ad.i_2 (its INSTANCE is read as a): the real Unit.
package ad;

import kotlin.Unit;

public final class i_2 {
  private i_2() {
  }

  public static final Unit a = Unit.INSTANCE;
}
