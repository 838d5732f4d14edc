// Stands in for the shrinker's helper for unboxed enums (an enum turned into an int code):
// hashCodeOf gives the hash of a constant from its code (0, no value, hashes to 0).
package enums;

public final class EnumUtils {
  private EnumUtils() {
  }

  public static int hashCodeOf(int code) {
    return code;
  }
}
