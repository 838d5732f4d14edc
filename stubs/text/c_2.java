// Stands in for kotlin.text.Regex under its shrunk name text.c_2 (final in Kotlin; matches is called
// as a(input)): hands the match to a real Regex.
package text;

import kotlin.text.Regex;

public final class c_2 {
  public final Regex regex;

  public c_2(String pattern) {
    this.regex = new Regex(pattern);
  }

  /** matches. */
  public boolean a(CharSequence input) {
    return regex.matches(input);
  }
}
