// Stands in for kotlin.Unit under the name core.Unit (read as Unit.INSTANCE): the real Unit.
package core;

public final class Unit {
  private Unit() {
  }

  public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
