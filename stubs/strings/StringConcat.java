// Stands in for the string-concatenation helper the shrinker outlined into its own class
// (strings.StringConcat.concat(a, b, ...)): joins the parts as a StringBuilder would.
package strings;

public final class StringConcat {
  private StringConcat() {
  }

  public static String concat(Object... parts) {
    StringBuilder builder = new StringBuilder();
    for (Object part : parts) {
      builder.append(part);
    }
    return builder.toString();
  }
}
